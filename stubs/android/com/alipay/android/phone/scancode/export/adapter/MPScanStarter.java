// Stand-in for the mPaaS scanner's starter (com.alipay.android.phone.scancode.export.adapter): the scanner SDK
// and the camera can't be had here. It is the running scanner handed to the callback; the app asks nothing of it.
package com.alipay.android.phone.scancode.export.adapter;

public interface MPScanStarter {}
