/*
 * Binds the bank-card selector screen, whose root is a LinearLayout. The toolbar and list get
 * fixed slots, mapBindings fills a three-entry array, and the constructor casts those entries into
 * the base class. No data is bound, so the only state is mDirtyFlags, which invalidateAll sets and
 * executeBindings clears.
 */
package com.ralritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralritec.R;

public class ActivityBankCardSelectorBindingImpl extends com.ralritec.databinding.ActivityBankCardSelectorBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bank_card_selector_toolbar, 1);
        sViewsWithIds.put(R.id.bank_card_selector_list, 2);
    }

    public ActivityBankCardSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityBankCardSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the list and slot 1 the toolbar; slot 0, the root, is not passed to the base
        // class.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.ralritec.ui.components.toolbar.ActBarCompt) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Runs after the fields are assigned, so the all-ones starting value is replaced by 1 and
        // a rebind is queued.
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, because nothing observable is registered.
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
