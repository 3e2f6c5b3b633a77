package app.transport;

import android.content.Context;

import com.ralritec.ui.base.BaseWin;
import com.ralritec.ui.pages.transportDetail.TransportDetailActivity;

import app.core.Unit;
import app.functions.Function0;
import app.lambda.Lambda;

/**
 * 显示拒绝授权提示
 */
public final class ShowPermissionDeniedAction extends Lambda implements Function0 {
    public final TransportDetailActivity activity;

    public ShowPermissionDeniedAction(TransportDetailActivity activity) {
        super(0);
        this.activity = activity;
    }
    @Override
    public Object invoke() {
        TransportDetailActivity activity = this.activity;
        Context context = activity.getApplicationContext();
        // The toast is shown through the static $default helper, using the application context.
        // The last two arguments are the mask of defaulted parameters and the trailing null that
        // this helper requires.
        BaseWin.showToast$default(
                activity, "您拒绝授权，功能暂不可用", context, 0, 2, null
        );
        return Unit.INSTANCE;
    }
}
