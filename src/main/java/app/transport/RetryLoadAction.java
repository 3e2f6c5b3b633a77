package app.transport;

import com.ralritec.ui.pages.transportDetail.TransportDetailActivity;

import app.core.Unit;
import app.functions.Function0;
import app.lambda.Lambda;

public final class RetryLoadAction extends Lambda implements Function0 {
    public final TransportDetailActivity activity;

    public RetryLoadAction(TransportDetailActivity activity) {
        super(0);
        this.activity = activity;
    }
    @Override
    public Object invoke() {
        // This retries by calling acceptOrder again with null and false. Unit.INSTANCE is returned
        // because Function0 must return a value.
        TransportDetailActivity.viewModelOf(activity).acceptOrder(null, false);
        return Unit.INSTANCE;
    }
}
