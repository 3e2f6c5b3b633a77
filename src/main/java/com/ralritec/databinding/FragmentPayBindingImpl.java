/*
 * Wires the payment dialog layout to FragmentPayBinding by finding seventeen id-tagged views under
 * a ConstraintLayout root and passing ten of them to the parent. The id table sets each view's
 * slot, mapBindings returns an 18-entry array, and the constructor casts by slot. A new id
 * therefore needs both a table entry and a larger array. The binding has no variables, and the
 * single dirty flag is its only state.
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

public class FragmentPayBindingImpl extends FragmentPayBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1, 3, 4, 12, 14, 15 and 16 are found but get no field in the parent, such as
        // payment_alipay_check and payment_ccb_check.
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

    public FragmentPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private FragmentPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // payment_confirm_btn sits at slot 17, so bindings[17] is cast to Button and becomes
        // paymentConfirmBtn. Likewise, payment_text_amount at slot 5 becomes paymentTextAmount,
        // and payment_text_balance_amount at slot 7 becomes paymentTextBalanceAmount.
        super(bindingComponent, root
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[13]
            , (Button) bindings[17]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[10]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty straight away, so a rebind is scheduled right after
        // construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any non-zero flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // No view is updated, and resetting the flag marks the pass as done.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
