/*
 * Zero-argument callback that tells the user authorization was refused, using the activity's short
 * toast, and returns Unit.
 */
package app.transport;

import android.content.Context;
import android.widget.Toast;

import com.ralritec.ui.pages.transportDetail.TransportDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 显示拒绝授权提示
 */
public final class ShowPermissionDeniedAction extends Lambda<Unit> implements Function0<Unit> {
    public final TransportDetailActivity activity;

    public ShowPermissionDeniedAction(TransportDetailActivity activity) {
        // Arity 0 given to Lambda matches Function0, as in the other actions.
        super(0);
        this.activity = activity;
    }
    @Override
    public Unit invoke() {
        TransportDetailActivity activity = this.activity;
        Context context = activity.getApplicationContext();
        // The toast is shown with the application context.
        activity.showToast("您拒绝授权，功能暂不可用", context, Toast.LENGTH_SHORT);
        return Unit.INSTANCE;
    }
}
