/*
 * Binds the transport layout, a LinearLayout root with a refresh container and a list, to
 * FragmentTransportBinding. mapBindings fills three slots from the id table. The constructor casts
 * slots 2 and 1 into the parent's list and refresh fields. The only state is a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.ralritec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralritec.R;

public class FragmentTransportBindingImpl extends FragmentTransportBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_transport_srl, 1);
        sViewsWithIds.put(R.id.fragment_transport_list, 2);
    }

    public FragmentTransportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentTransportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is list then refresh: slot 2 is fragment_transport_list and slot 1 is
        // fragment_transport_srl, the reverse of their table order.
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so that it can be found from the view later.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts any id and stores nothing.
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
