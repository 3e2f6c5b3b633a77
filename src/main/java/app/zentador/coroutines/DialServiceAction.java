package app.zentador.coroutines;

import android.content.Intent;
import android.net.Uri;
import android.widget.PopupWindow;

import com.ralritec.ui.pages.zentaDorTong.ZentaDorTongActivity;

import core.UnitValue;

import functions.SingleArgFunction;

import lambda.BaseLambda;

public final class DialServiceAction extends BaseLambda implements SingleArgFunction {
    public final ZentaDorTongActivity activity;

    @Override
    public final Object invoke(Object it) {
        final PopupWindow popup = this.activity.popup;
        popup.dismiss();
        final Uri uri = Uri.parse("tel:0000-5550123");
        // ACTION_DIAL only opens the dialer with the number filled in and needs no call
        // permission. The user still places the call.
        final Intent intent = new Intent("android.intent.action.DIAL", uri);
        this.activity.startActivity(intent);
        return UnitValue.INSTANCE;
    }

    public DialServiceAction(final ZentaDorTongActivity activity) {
        super(1);
        this.activity = activity;
    }
}
