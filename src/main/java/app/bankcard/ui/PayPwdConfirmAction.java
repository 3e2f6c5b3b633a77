/*
 * Second step of setting a pay password. It takes the first entry, opens another input dialog that
 * asks for the password again, and hands both the first entry and the activity to the repeat check
 * that runs when that dialog is confirmed.
 */
package app.bankcard.ui;

import kotlin.Unit;
import app.util.CommonUtils;
import com.ralritec.ui.pages.bankCard.BankCardActivity;
import input.InputDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PayPwdConfirmAction extends Lambda implements Function1 {

    public final BankCardActivity activity;

    @Override
    public final Object invoke(Object obj) {
        String payPwd = (String) obj;
        CommonUtils.checkNonNullParameter(payPwd, "payPwd");
        BankCardActivity activity = this.activity;
        InputDialog inputDialog = new InputDialog(activity);
        inputDialog.setMessage("请再次输入密码");
        // The first entry is carried only inside this callback and is not stored on the activity.
        inputDialog.onConfirm = new PayPwdRepeatCheckAction(payPwd, activity);
        inputDialog.show();
        return Unit.INSTANCE;
    }

    public PayPwdConfirmAction(BankCardActivity activity) {
        // Arity 1 because invoke takes the entered password string.
        super(1);
        this.activity = activity;
    }
}
