/*
 * Binds the recharge layout. The constructor maps fourteen view slots from the root, passes nine
 * of them to the base class and tags the root with this binding. Slots 2, 3, 5 and 6 are filled
 * but kept by no field. setVariable always returns true, and executeBindings only clears
 * mDirtyFlags.
 */
package com.ralritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralritec.R;

public class ActivityZentaDorRechargeBindingImpl extends ActivityZentaDorRechargeBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Buttons get slots 7 to 12 in the order 100, 200, 300, 500, 800, 1000. The base class
        // wants 100 then 1000, so the constructor reads slot 12 second.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fuel_card_recharge_toolbar, 1);
        sViewsWithIds.put(R.id.layout_id1, 2);
        sViewsWithIds.put(R.id.textViewId1, 3);
        sViewsWithIds.put(R.id.fc_recharge_amount_input, 4);
        sViewsWithIds.put(R.id.textViewId2, 5);
        sViewsWithIds.put(R.id.fc_recharge_quick_btn, 6);
        sViewsWithIds.put(R.id.fc_recharge_btn_100, 7);
        sViewsWithIds.put(R.id.fc_recharge_btn_200, 8);
        sViewsWithIds.put(R.id.fc_recharge_btn_300, 9);
        sViewsWithIds.put(R.id.fc_recharge_btn_500, 10);
        sViewsWithIds.put(R.id.fc_recharge_btn_800, 11);
        sViewsWithIds.put(R.id.fc_recharge_btn_1000, 12);
        sViewsWithIds.put(R.id.fc_recharge_confirm_btn, 13);
    }

    public ActivityZentaDorRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover the root at 0 and ids 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityZentaDorRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read per argument as 4, 7, 12, 8, 9, 10, 11, 13, 1. Each cast fails at
        // construction if the layout has a different view type at that id.
        super(bindingComponent, root
            ,(android.widget.EditText) bindings[4]
            ,(android.widget.Button) bindings[7]
            ,(android.widget.Button) bindings[12]
            ,(android.widget.Button) bindings[8]
            ,(android.widget.Button) bindings[9]
            ,(android.widget.Button) bindings[10]
            ,(android.widget.Button) bindings[11]
            ,(android.widget.Button) bindings[13]
            ,(com.ralritec.ui.components.toolbar.ActBarCompt) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Nonzero, so hasPendingBindings returns true until the scheduled executeBindings
                // resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
