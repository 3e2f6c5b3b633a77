package app.zentador.coroutines;

import android.widget.PopupWindow;

import com.ralritec.ui.pages.zentaDorTong.ZentaDorTongActivity;

import core.UnitValue;

import functions.SingleArgFunction;

import lambda.BaseLambda;

/**
 * This click handler ignores its argument. It closes the activity's popup and returns the unit
 * value.
 */
public final class DismissPopupAction extends BaseLambda implements SingleArgFunction {
    public final ZentaDorTongActivity activity;

    @Override
    public final Object invoke(Object it) {
        final PopupWindow popup = this.activity.popup;
        popup.dismiss();
        return UnitValue.INSTANCE;
    }

    public DismissPopupAction(final ZentaDorTongActivity activity) {
        super(1);
        this.activity = activity;
    }
}
