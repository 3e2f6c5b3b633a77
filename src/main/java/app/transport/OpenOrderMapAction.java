/*
 * Zero-argument callback that opens the order map screen for this transport's order. It passes the
 * order id as the "orderId" extra and returns Unit to its Kotlin caller.
 */
package app.transport;

import android.content.Intent;

import com.ralritec.api.dto.transport.TransportDetailData;
import com.ralritec.ui.pages.map.OrderMapActivity;
import com.ralritec.ui.pages.transportDetail.TransportDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 打开订单地图
 */
public final class OpenOrderMapAction extends Lambda implements Function0 {
    public final TransportDetailActivity activity;
    public final TransportDetailData data;

    public OpenOrderMapAction(TransportDetailActivity activity, TransportDetailData data) {
        // Arity 0 given to Lambda matches the Function0 interface.
        super(0);
        this.activity = activity;
        this.data = data;
    }
    @Override
    public Object invoke() {
        Intent intent = new Intent(activity, OrderMapActivity.class);
        // data.getId() is read each time the action runs, not when the action is built.
        intent.putExtra("orderId", data.getId());
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
