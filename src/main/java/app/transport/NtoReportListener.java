/*
 * Callback for a single intermediate-location send to the location library. On failure it shows a
 * short toast with the attempt count and error code, and logs the error. On success it records the
 * report time, submits the activity's current location for the order through the view model,
 * refreshes the report interval from the matching shipping note, and toasts completion. It reads
 * and writes the activity's public fields, which the other listeners in this package also use.
 */
package app.transport;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnSendResultListener;
import com.ralritec.api.dto.general.LocationData;
import com.ralritec.api.dto.transport.ReqReportNtoLocation;
import com.ralritec.ui.pages.transportDetail.TransportDetailActivity;
import com.ralritec.ui.pages.transportDetail.TransportDetailViewModel;

import app.util.CommonUtils;

import java.util.List;

/**
 * 中间位置上报
 */
public final class NtoReportListener implements OnSendResultListener {
    public final TransportDetailActivity activity;
    /**
     * startTime is the time captured when the send was made.
     */
    public final long startTime;

    public NtoReportListener(TransportDetailActivity activity, long startTime) {
        this.activity = activity;
        this.startTime = startTime;
    }
    @Override
    public void onFailure(String errorCode, String errorMessage, List<ShippingNoteInfo> shippingNotes) {
        // 更新 Toast 显示上报信息
        String msg = new StringBuilder().append("中间位值第")
                .append(activity.locationReportCount)
                .append("次上报失败：")
                .append(errorCode).toString();
        Context context = activity.getApplicationContext();
        activity.showToast(msg, context, Toast.LENGTH_SHORT);
        // 错误日志
        Log.e(activity.logTag, "sendNto=错误码：" + errorCode +"，错误信息：" + errorMessage);
    }
    @Override
    public void onSuccess(List<ShippingNoteInfo> shippingNotes) {
        // The report time moves forward only on success, so after a failed attempt lastReportTime
        // still holds the previous successful send.
        activity.lastReportTime = startTime;
        TransportDetailViewModel model = activity.getViewModel();
        LocationData location = activity.currentLocation;
        // The location is read when the callback fires, not when the send was issued.
        ReqReportNtoLocation request = new ReqReportNtoLocation(model.getOrderId(), location);
        // 在 ViewModel 作用域中提交当前位置
        model.reportLocation(request);
        if (shippingNotes != null) {
            for (ShippingNoteInfo item : shippingNotes) {
                if (CommonUtils.areEqual(
                        activity.shippingNoteNumber,
                        item.getShippingNoteNumber()
                )) {
                    // Only the first note matching the activity's number is used. For example, a
                    // poll interval of 5000 plus a note interval of 60000 gives 65000. If the list
                    // is null or nothing matches, the interval stays unchanged.
                    activity.reportIntervalMillis = activity.pollIntervalMillis + item.getInterval();
                    break;
                }
            }
        }
        // 更新 Toast 显示上报信息
        String msg = new StringBuilder().append("中间位值第")
                .append(activity.locationReportCount)
                .append("次上报完成").toString();
        Context context = activity.getApplicationContext();
        activity.showToast(msg, context, Toast.LENGTH_SHORT);
    }
}
