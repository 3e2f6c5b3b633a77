/*
 * Wires the bank-card binding form in three steps: a static table gives each view id a slot,
 * mapBindings fills those slots from the inflated layout, and the private constructor casts the
 * slots into the base class's fields in that class's parameter order. No variables are bound, so
 * the binding lifecycle only moves mDirtyFlags between set, after invalidateAll, and clear, after
 * executeBindings.
 */
package com.ralritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralritec.R;

public class ActivityBankCardBindBindingImpl extends com.ralritec.databinding.ActivityBankCardBindBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 11 are assigned in the order the ids are listed here. Slot 0 is reserved for
        // the root, which is why mapBindings is asked for 12 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bank_card_bind_toolbar, 1);
        sViewsWithIds.put(R.id.bbc_user_name, 2);
        sViewsWithIds.put(R.id.bbc_user_phone, 3);
        sViewsWithIds.put(R.id.bbc_bank_name, 4);
        sViewsWithIds.put(R.id.bbc_select_bank_btn, 5);
        sViewsWithIds.put(R.id.bbc_select_bank_text, 6);
        sViewsWithIds.put(R.id.imageView15, 7);
        sViewsWithIds.put(R.id.bbc_bank_deposit, 8);
        sViewsWithIds.put(R.id.bbc_select_agree, 9);
        sViewsWithIds.put(R.id.bbc_select_agree_link, 10);
        sViewsWithIds.put(R.id.bbc_confirm_btn, 11);
    }

    public ActivityBankCardBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityBankCardBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, bankDeposit,
        // the second argument, comes from slot 8, which the table gives to R.id.bbc_bank_deposit,
        // and userName comes from slot 2, R.id.bbc_user_name.
        super(bindingComponent, root
            , (com.ralritec.ui.components.toolbar.ActBarCompt) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[11]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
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
            // Any nonzero value counts as pending, including the all-ones starting value and the 1
            // set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
