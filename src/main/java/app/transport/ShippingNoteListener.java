/*
 * Handles the result of a shipping-note query from the location library. A failure is logged and
 * posted to the view model's alert as an error built from the message. On success, each note whose
 * number matches the activity's sets the report interval and starts location.
 */
package app.transport;

import android.util.Log;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.ralritec.ui.base.models.AlertMode;
import com.ralritec.ui.pages.transportDetail.TransportDetailActivity;

import app.util.CommonUtils;

import java.util.List;

/**
 * 监运单列表监听器
 */
public final class ShippingNoteListener implements OnResultListener {
    public final TransportDetailActivity activity;

    public ShippingNoteListener(TransportDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onFailure(String errorCode, String errorMessage) {
        // 错误日志
        String msg = "错误码：" + errorCode + ", 错误信息：" + errorMessage;
        Log.e(activity.logTag, msg);
        // 提示错误信息
        activity.getViewModel().getAlert().postValue(
                AlertMode.Companion.error(errorMessage)
        );
    }
    @Override
    public void onSuccess(List<ShippingNoteInfo> shippingNotes) {
        if (shippingNotes != null) {
            for (ShippingNoteInfo item : shippingNotes) {
                // There is no break here, so if several notes match, location is started once for
                // each, and the last match decides the interval.
                if (CommonUtils.areEqual(
                        activity.shippingNoteNumber,
                        item.getShippingNoteNumber()
                )) {
                    // 保存间隔时间
                    activity.reportIntervalMillis = activity.pollIntervalMillis + item.getInterval();
                    TransportDetailActivity.startLocation(activity);
                }
            }
        }
    }
}
