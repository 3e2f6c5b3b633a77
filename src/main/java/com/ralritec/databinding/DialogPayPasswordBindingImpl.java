/*
 * Binds the pay password dialog layout. It has 23 id-tagged views under a ConstraintLayout root: a
 * close row, a title, a tip, six digit TextViews, a keyboard container and eleven Buttons for
 * digits 0 to 9 and delete. The constructor maps and type-checks these views but keeps no
 * references to them. Binding passes touch no views; they only move mDirtyFlags between 1 and 0
 * under the instance lock.
 */
package com.ralritec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralritec.R;

public class DialogPayPasswordBindingImpl extends DialogPayPasswordBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow put order, so the six digit fields sit at 6 to 11 and the keypad
        // buttons at 13 to 23, with btn0 at 22 after btn9 at 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutView1, 1);
        sViewsWithIds.put(R.id.close_pay_password_dialog, 2);
        sViewsWithIds.put(R.id.payment_dialog_title, 3);
        sViewsWithIds.put(R.id.pay_password_tip, 4);
        sViewsWithIds.put(R.id.layoutView2, 5);
        sViewsWithIds.put(R.id.pay_password_pwd1, 6);
        sViewsWithIds.put(R.id.pay_password_pwd2, 7);
        sViewsWithIds.put(R.id.pay_password_pwd3, 8);
        sViewsWithIds.put(R.id.pay_password_pwd4, 9);
        sViewsWithIds.put(R.id.pay_password_pwd5, 10);
        sViewsWithIds.put(R.id.pay_password_pwd6, 11);
        sViewsWithIds.put(R.id.keyboard, 12);
        sViewsWithIds.put(R.id.pay_password_btn1, 13);
        sViewsWithIds.put(R.id.pay_password_btn2, 14);
        sViewsWithIds.put(R.id.pay_password_btn3, 15);
        sViewsWithIds.put(R.id.pay_password_btn4, 16);
        sViewsWithIds.put(R.id.pay_password_btn5, 17);
        sViewsWithIds.put(R.id.pay_password_btn6, 18);
        sViewsWithIds.put(R.id.pay_password_btn7, 19);
        sViewsWithIds.put(R.id.pay_password_btn8, 20);
        sViewsWithIds.put(R.id.pay_password_btn9, 21);
        sViewsWithIds.put(R.id.pay_password_btn0, 22);
        sViewsWithIds.put(R.id.pay_password_btn_del, 23);
    }

    public DialogPayPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the root plus the 23 ids above; an id missing from the inflated view leaves its
        // slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private DialogPayPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        // checks the types of the mapped views
        LinearLayout closePayPasswordDialog = (LinearLayout) bindings[2];
        LinearLayout keyboard = (LinearLayout) bindings[12];
        LinearLayout layoutView1 = (LinearLayout) bindings[1];
        LinearLayout layoutView2 = (LinearLayout) bindings[5];
        Button payPasswordBtn0 = (Button) bindings[22];
        Button payPasswordBtn1 = (Button) bindings[13];
        Button payPasswordBtn2 = (Button) bindings[14];
        Button payPasswordBtn3 = (Button) bindings[15];
        Button payPasswordBtn4 = (Button) bindings[16];
        Button payPasswordBtn5 = (Button) bindings[17];
        Button payPasswordBtn6 = (Button) bindings[18];
        Button payPasswordBtn7 = (Button) bindings[19];
        Button payPasswordBtn8 = (Button) bindings[20];
        Button payPasswordBtn9 = (Button) bindings[21];
        Button payPasswordBtnDel = (Button) bindings[23];
        TextView payPasswordPwd1 = (TextView) bindings[6];
        TextView payPasswordPwd2 = (TextView) bindings[7];
        TextView payPasswordPwd3 = (TextView) bindings[8];
        TextView payPasswordPwd4 = (TextView) bindings[9];
        TextView payPasswordPwd5 = (TextView) bindings[10];
        TextView payPasswordPwd6 = (TextView) bindings[11];
        TextView payPasswordTip = (TextView) bindings[4];
        TextView paymentDialogTitle = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // After the root's tag is cleared, the root is tagged with this binding so the binding can
        // be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Every write sets only the first bit; the first invalidateAll replaces the
                // initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id even though the layout declares no variables, so the
        // argument is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view updates follow; clearing the flag alone ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
