// Stand-in for the mPaaS scanner's full-screen scan activity (com.alipay.android.phone.scancode.export.adapter):
// the camera can't be had here. It waits for the text MPScan.setNextScanResult gives, then hands it to the
// callback; back closes it without a result.
package com.alipay.android.phone.scancode.export.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class MPScanActivity extends Activity implements MPScanStarter {
    @Override protected void onCreate(Bundle state) {
        super.onCreate(state);
        TextView view = new TextView(this);
        view.setGravity(Gravity.CENTER);
        view.setText("Scanning…");
        setContentView(view);
    }

    @Override protected void onResume() {
        super.onResume();
        MPScan.scanning = this;
        MPScan.deliver(this);
    }

    @Override protected void onPause() {
        if (MPScan.scanning == this) MPScan.scanning = null;
        super.onPause();
    }
}
