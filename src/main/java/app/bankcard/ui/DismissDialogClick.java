/*
 * Click callback that takes the clicked View, closes the activity's unbind dialog and returns
 * Unit, so it can serve as a Kotlin (View) -> Unit function.
 */
package app.bankcard.ui;

import android.view.View;

import kotlin.Unit;
import app.util.CommonUtils;
import com.ralritec.ui.pages.bankCard.BankCardActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogClick extends Lambda<Unit> implements Function1<View, Unit> {

    public final BankCardActivity activity;

    @Override
    public final Unit invoke(View obj) {
        CommonUtils.checkNonNullParameter(obj, "it");
        this.activity.getUnbindDlg().dismiss();
        return Unit.INSTANCE;
    }

    public DismissDialogClick(BankCardActivity activity) {
        // Arity 1 matches the single View argument of invoke.
        super(1);
        this.activity = activity;
    }
}
