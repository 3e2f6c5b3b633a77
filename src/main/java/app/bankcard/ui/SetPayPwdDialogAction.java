/*
 * First step of setting a pay password: a no-argument callback that opens an input dialog asking
 * for the new password and links that dialog's confirm to the step that asks for the password a
 * second time.
 */
package app.bankcard.ui;

import kotlin.Unit;
import com.ralritec.ui.pages.bankCard.BankCardActivity;
import input.InputDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetPayPwdDialogAction extends Lambda implements Function0 {

    public final BankCardActivity activity;

    @Override
    public final Object invoke() {
        BankCardActivity activity = this.activity;
        InputDialog inputDialog = new InputDialog(activity);
        inputDialog.setMessage("请输入要设置的密码");
        inputDialog.onConfirm = new PayPwdConfirmAction(activity);
        inputDialog.show();
        return Unit.INSTANCE;
    }

    public SetPayPwdDialogAction(BankCardActivity activity) {
        // Arity 0 because invoke takes no arguments, as Function0 requires.
        super(0);
        this.activity = activity;
    }
}
