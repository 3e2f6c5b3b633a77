// Stand-in for the mPaaS scanner's result (com.alipay.android.phone.scancode.export.adapter): the scanner SDK
// and the camera can't be had here.
package com.alipay.android.phone.scancode.export.adapter;

public class MPScanResult {
    private final String text;

    MPScanResult(String text) { this.text = text; }

    /** The text the scanned code holds. */
    public String getText() { return text; }
}
