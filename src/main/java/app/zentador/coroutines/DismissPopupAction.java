/*
 * Click handler for a popup: invoking it with the clicked View dismisses that popup and returns
 * Unit, and super(1) declares the single-argument arity a Function1 carries.
 */
package app.zentador.coroutines;

import android.view.View;
import android.widget.PopupWindow;

import com.ralritec.ui.base.BaseWin;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DismissPopupAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final BaseWin activity;
    public final PopupWindow popup;

    @Override
    public final Unit invoke(View it) {
        popup.dismiss();
        return Unit.INSTANCE;
    }

    public DismissPopupAction(final BaseWin activity, final PopupWindow popup) {
        super(1);
        this.activity = activity;
        this.popup = popup;
    }
}
