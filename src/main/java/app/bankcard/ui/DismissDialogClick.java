package app.bankcard.ui;

import android.view.View;

import app.core.Unit;
import app.util.CommonUtils;
import com.ralritec.ui.pages.bankCard.BankCardActivity;
import functions.Function1;
import internal.Lambda;

/**
 * Click handler that takes the clicked View. The view must be non-null but is otherwise unused,
 * and the click only dismisses the unbind dialog.
 */
public final class DismissDialogClick extends Lambda implements Function1 {

    public final BankCardActivity activity;

    @Override
    public final Object invoke(Object obj) {
        CommonUtils.checkNonNullParameter((View) obj, "it");
        this.activity.getUnbindDialog().dismiss();
        return Unit.INSTANCE;
    }

    public DismissDialogClick(BankCardActivity activity) {
        super(1);
        this.activity = activity;
    }
}
