// Stand-in for the mPaaS scanner's request (com.alipay.android.phone.scancode.export): the scanner SDK and the
// camera can't be had here. The app sends the default request, so it carries nothing.
package com.alipay.android.phone.scancode.export;

public class ScanRequest {}
