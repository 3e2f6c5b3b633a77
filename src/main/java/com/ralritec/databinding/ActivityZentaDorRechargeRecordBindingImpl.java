/*
 * Binds the recharge-record layout. The constructor fills four view slots from the root but uses
 * none of them beyond the root cast. It clears the root's own tag and tags the root with this
 * binding. Nothing is bound, so invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear mDirtyFlags.
 */
package com.ralritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralritec.R;

public class ActivityZentaDorRechargeRecordBindingImpl extends ActivityZentaDorRechargeRecordBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three ids get slots 1 to 3. Their views are collected by mapBindings, but no field
        // holds them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fc_recharge_record_toolbar, 1);
        sViewsWithIds.put(R.id.fc_recharge_record_srl, 2);
        sViewsWithIds.put(R.id.fc_recharge_record_list, 3);
    }

    public ActivityZentaDorRechargeRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityZentaDorRechargeRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes only the root, so the bindings array is used just for the
        // root cast below.
        super(bindingComponent, root);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Reports any id as set without storing it.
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
