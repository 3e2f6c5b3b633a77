/*
 * Upload-receipt binding that only finds views: mapBindings fills four slots, three go to the base
 * class, and invalidateAll queues one pass. executeBindings binds nothing and just clears
 * dirtyFlags, which ends the pending state that hasPendingBindings reports. There are no variables
 * or observed fields.
 */
package com.ralritec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralritec.R;
import com.ralritec.ui.components.toolbar.ActBarCompt;

public class ActivityUploadReceiptBindingImpl extends ActivityUploadReceiptBinding  {

    /**
     * Slot 0 is the root LinearLayout, and these ids take slots 1 to 3, so mapBindings needs 4
     * slots.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.upload_receipt_toolbar, 1);
        viewIds.put(R.id.upload_receipt_list, 2);
        viewIds.put(R.id.upload_receipt_win_submit, 3);
    }

    public long dirtyFlags = -1L;

    public ActivityUploadReceiptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    // Receives the views found by mapBindings, indexed as in viewIds
    private ActivityUploadReceiptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order differs from slot order: the list comes from slot 2, the toolbar from slot 1,
        // and the submit button from slot 3 (upload_receipt_win_submit).
        super(bindingComponent, root, (RecyclerView) bindings[2]
            , (ActBarCompt) bindings[1]
            , (Button) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; no bit is checked.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
