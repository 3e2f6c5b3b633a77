// Stand-in for the mPaaS scanner entry point (com.alipay.android.phone.scancode.export.adapter.MPScan): the
// scanner SDK and the camera can't be had here. The full-screen scan activity is MPScanActivity (declare it in
// the manifest); what the camera would read is given by the host or a test with setNextScanResult(text), and
// the open scan activity hands that text to the callback (at once, or as soon as the text is given).
package com.alipay.android.phone.scancode.export.adapter;

import android.app.Activity;
import android.content.Intent;

import com.alipay.android.phone.scancode.export.ScanRequest;

public final class MPScan {
    static MPScanCallbackAdapter callback;
    static MPScanActivity scanning;
    private static String next;

    private MPScan() {}

    public static void startMPaasScanFullScreenActivity(Activity activity, ScanRequest request, MPScanCallbackAdapter callback) {
        if (activity == null) return;
        MPScan.callback = callback;
        activity.startActivity(new Intent(activity, MPScanActivity.class));
    }

    /** The text the camera reads next: handed to the open scan activity's callback, once. */
    public static void setNextScanResult(String text) {
        next = text;
        if (scanning != null) deliver(scanning);
    }

    static void deliver(MPScanActivity activity) {
        if (next == null || callback == null) return;
        String text = next;
        MPScanCallbackAdapter to = callback;
        next = null;
        callback = null;
        to.onScanFinish(activity, new MPScanResult(text), activity);
    }
}
