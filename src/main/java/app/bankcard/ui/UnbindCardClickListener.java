/*
 * Handles a click on the unbind button by checking the activity's pending flag. Without a pay
 * password it shows a confirm/cancel dialog that offers to set one and starts the two-step setting
 * chain. With a password it shows an input dialog whose confirm goes to the unbind action.
 */
package app.bankcard.ui;

import android.app.Dialog;
import android.view.View;

import kotlin.Unit;
import app.util.CommonUtils;
import com.ralritec.ui.pages.bankCard.BankCardActivity;
import input.InputDialog;
import ui.dialog.CommonDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnbindCardClickListener extends Lambda<Unit> implements Function1<View, Unit> {

    public final BankCardActivity activity;

    @Override
    public final Unit invoke(View obj) {
        CommonUtils.checkNonNullParameter(obj, "it");
        // Each branch assigns a Dialog subtype here, so the single show call at the end covers
        // both.
        Dialog dialog;
        if (!activity.pending) {
            CommonDialog commonDialog = new CommonDialog(activity);
            dialog = commonDialog;
            commonDialog.setContent("温馨提示", "您还没有设置支付密码，无法解绑银行卡，现在设置吗？", "立即设置", "再想想");
            commonDialog.showCancelButton();
            // The set-password flow hangs on the dialog's confirm ("立即设置") button.
            commonDialog.setOnConfirm(new SetPayPwdDialogAction(activity));
        } else {
            InputDialog inputDialog = new InputDialog(activity);
            dialog = inputDialog;
            inputDialog.setMessage("请输入支付密码用以解绑银行卡");
            // The entered password goes to the unbind action, and this dialog only collects it.
            inputDialog.onConfirm = new UnbindPayPwdAction(activity);
        }
        dialog.show();
        return Unit.INSTANCE;
    }

    public UnbindCardClickListener(BankCardActivity activity) {
        super(1);
        this.activity = activity;
    }
}
