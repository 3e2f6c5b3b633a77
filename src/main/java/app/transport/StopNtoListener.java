/*
 * Callback for the request to stop intermediate reporting. A failure is only logged, while success
 * shows a completion toast and then stops location in the activity.
 */
package app.transport;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.ralritec.ui.pages.transportDetail.TransportDetailActivity;

import java.util.List;

/**
 * 停止中间位置上报
 */
public final class StopNtoListener implements OnResultListener {
    public final TransportDetailActivity activity;

    public StopNtoListener(TransportDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onFailure(String errorCode, String errorMessage) {
        // 错误日志
        Log.e(activity.logTag, "stopNto=错误码：" + errorCode +"，错误信息：" + errorMessage);
    }
    @Override
    public void onSuccess(List<ShippingNoteInfo> shippingNotes) {
        Context context = activity.getApplicationContext();
        activity.showToast("无车承运上报完成", context, Toast.LENGTH_SHORT);
        // Location is stopped only after a confirmed stop, so when the stop fails, location
        // updates keep running.
        activity.stopLocation();
    }
}
