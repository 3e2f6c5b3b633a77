/*
 * Click handler that closes its popup and then opens the phone dialer with a fixed tel: number.
 * super(1) declares the single View argument that Function1 expects.
 */
package app.zentador.coroutines;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import com.ralritec.ui.base.BaseWin;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DialServiceAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final BaseWin activity;
    public final PopupWindow popup;

    @Override
    public final Unit invoke(View it) {
        popup.dismiss();
        final Uri uri = Uri.parse("tel:0000-5550123");
        // ACTION_DIAL only fills in the dialer and leaves the user to place the call, so no call
        // permission is needed.
        final Intent intent = new Intent("android.intent.action.DIAL", uri);
        this.activity.startActivity(intent);
        return Unit.INSTANCE;
    }

    public DialServiceAction(final BaseWin activity, final PopupWindow popup) {
        super(1);
        this.activity = activity;
        this.popup = popup;
    }
}
