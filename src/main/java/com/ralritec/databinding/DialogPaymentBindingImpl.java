/*
 * Binds the payment dialog layout: a ConstraintLayout root with 17 id-tagged views. They cover the
 * title, the amount texts, four payment-method rows each with a check ImageView, a bank icon and
 * label, and a confirm Button. The constructor maps the views by id into an 18-slot array, casts
 * each to check its type, clears the root tag, attaches the binding and schedules a pass. With no
 * variables declared, a pass only clears mDirtyFlags.
 */
package com.ralritec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralritec.R;

public class DialogPaymentBindingImpl extends DialogPaymentBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Put order fixes slots 1 to 17; for example payment_balance is 6 and its check image is
        // 8, with the balance amount text between them at 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutView1, 1);
        sViewsWithIds.put(R.id.close_payment_dialog, 2);
        sViewsWithIds.put(R.id.payment_dialog_title, 3);
        sViewsWithIds.put(R.id.layoutView2, 4);
        sViewsWithIds.put(R.id.payment_text_amount, 5);
        sViewsWithIds.put(R.id.payment_balance, 6);
        sViewsWithIds.put(R.id.payment_text_balance_amount, 7);
        sViewsWithIds.put(R.id.payment_balance_check, 8);
        sViewsWithIds.put(R.id.payment_wechat, 9);
        sViewsWithIds.put(R.id.payment_wechat_check, 10);
        sViewsWithIds.put(R.id.payment_alipay, 11);
        sViewsWithIds.put(R.id.payment_alipay_check, 12);
        sViewsWithIds.put(R.id.payment_ccb, 13);
        sViewsWithIds.put(R.id.bank_select_bank_icon, 14);
        sViewsWithIds.put(R.id.bbc_select_bank_text, 15);
        sViewsWithIds.put(R.id.payment_ccb_check, 16);
        sViewsWithIds.put(R.id.payment_confirm_btn, 17);
    }

    public DialogPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: index 0 for the root and 1 to 17 for the ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private DialogPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        // checks the types of the mapped views
        ImageView bankSelectBankIcon = (ImageView) bindings[14];
        TextView bbcSelectBankText = (TextView) bindings[15];
        LinearLayout closePaymentDialog = (LinearLayout) bindings[2];
        LinearLayout layoutView1 = (LinearLayout) bindings[1];
        LinearLayout layoutView2 = (LinearLayout) bindings[4];
        LinearLayout paymentAlipay = (LinearLayout) bindings[11];
        ImageView paymentAlipayCheck = (ImageView) bindings[12];
        LinearLayout paymentBalance = (LinearLayout) bindings[6];
        ImageView paymentBalanceCheck = (ImageView) bindings[8];
        LinearLayout paymentCcb = (LinearLayout) bindings[13];
        ImageView paymentCcbCheck = (ImageView) bindings[16];
        Button paymentConfirmBtn = (Button) bindings[17];
        TextView paymentDialogTitle = (TextView) bindings[3];
        TextView paymentTextAmount = (TextView) bindings[5];
        TextView paymentTextBalanceAmount = (TextView) bindings[7];
        LinearLayout paymentWechat = (LinearLayout) bindings[9];
        ImageView paymentWechatCheck = (ImageView) bindings[10];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind request comes after the root is tagged.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier value with 1 under the lock, so the pending state is
                // recorded before requestRebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The object is never stored; true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields given to the parent constructor, no field change can matter
        // here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Leaves every view as it was inflated; only the dirty state is reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
