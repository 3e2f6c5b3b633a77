// Stand-in for the mPaaS scanner's callback (com.alipay.android.phone.scancode.export.adapter): the scanner SDK
// and the camera can't be had here.
package com.alipay.android.phone.scancode.export.adapter;

import android.content.Context;

public abstract class MPScanCallbackAdapter {
    /** A code was read; activity is the full-screen scan activity, which the callback may finish. */
    public abstract boolean onScanFinish(Context activity, MPScanResult result, MPScanStarter starter);
}
