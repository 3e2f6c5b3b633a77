/*
 * Binds the cargo-map screen: the toolbar and map view get slots 1 and 2, mapBindings fills a
 * three-entry array with the root at slot 0, and the private constructor casts the entries into
 * the base class. Nothing is bound from data, so the binding only keeps mDirtyFlags, which
 * invalidateAll sets and executeBindings clears.
 */
package com.ralritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralritec.R;

public class ActivityCargoMapBindingImpl extends com.ralritec.databinding.ActivityCargoMapBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cargo_map_toolbar, 1);
        sViewsWithIds.put(R.id.cargo_map_view, 2);
    }

    public ActivityCargoMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityCargoMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The map view arrives as a com.amap.api.maps.MapView; any other view type under
        // R.id.cargo_map_view would fail this cast with a ClassCastException.
        super(bindingComponent, root
            , (com.ralritec.ui.components.toolbar.ActBarCompt) bindings[1]
            , (com.amap.api.maps.MapView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);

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
        // Reads the flags under the same lock that the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and keeps nothing, so setting a variable never changes what is shown.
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
