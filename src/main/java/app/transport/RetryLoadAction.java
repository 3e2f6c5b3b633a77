/*
 * Zero-argument callback that calls acceptOrder on the activity's view model with null and false,
 * then returns Unit.
 */
package app.transport;

import com.ralritec.ui.pages.transportDetail.TransportDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryLoadAction extends Lambda<Unit> implements Function0<Unit> {
    public final TransportDetailActivity activity;

    public RetryLoadAction(TransportDetailActivity activity) {
        super(0);
        this.activity = activity;
    }
    @Override
    public Unit invoke() {
        activity.getViewModel().acceptOrder(null, false);
        return Unit.INSTANCE;
    }
}
