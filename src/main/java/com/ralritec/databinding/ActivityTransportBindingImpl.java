/*
 * Transport screen binding that only looks up views: the constructor maps the inflated tree into
 * four slots, hands three to the base class and requests one bind pass. There are no variables or
 * listeners, so executeBindings just clears dirtyFlags. hasPendingBindings reports true from
 * construction until that pass runs.
 */
package com.ralritec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralritec.R;
import com.ralritec.ui.components.toolbar.ActBarCompt;

public class ActivityTransportBindingImpl extends ActivityTransportBinding  {

    /**
     * Slot 0 is the root ConstraintLayout, so the three ids here take slots 1 to 3, and
     * mapBindings needs 4 slots.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.transport_toolbar, 1);
        viewIds.put(R.id.transport_tab_layout, 2);
        viewIds.put(R.id.transport_tab_view_pager, 3);
    }

    public long dirtyFlags = -1L;

    public ActivityTransportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    // Receives the views found by mapBindings, indexed as in viewIds
    private ActivityTransportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: tab layout from slot 2,
        // pager from slot 3, toolbar from slot 1.
        super(bindingComponent, root, (TabLayout) bindings[2]
            , (ViewPager2) bindings[3]
            , (ActBarCompt) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
                // Any nonzero value marks a pass as pending; executeBindings reads no particular
                // bit.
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
            // There is nothing to bind, and clearing the flags is what ends the pending state.
            this.dirtyFlags = 0;
        }
    }
}
