/*
 * Concrete data binding for a car-type list item. The static idIndexMap tells mapBindings which
 * array slot each id'd view goes into, and the constructor then tags the root and calls
 * invalidateAll. dirtyFlags records whether a rebind is pending. No variables or observable fields
 * are bound, so executeBindings only clears the flags.
 */
package com.ralritec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralritec.R;

public class ItemCarTypeBindingImpl extends ItemCarTypeBinding {

    @Nullable
    public static final SparseIntArray idIndexMap;

    static {
        idIndexMap = new SparseIntArray();
        // Slot 0 is reserved for the root, so the only id'd view takes slot 1.
        idIndexMap.put(R.id.car_type_item_name, 1);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings already reports true before
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public ItemCarTypeBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        // Returns two slots: slot 0 holds the root LinearLayout and slot 1 holds the
        // car_type_item_name view.
        Object[] views = mapBindings(component, root, 2, null, idIndexMap);
        TextView item = (TextView) views[1];
        LinearLayout rootView = (LinearLayout) views[0];

        // Clears the root's own tag, so the only tag left on it is the one setRootTag places.
        rootView.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to any view, so one pass only marks the binding clean.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags) != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variableId and reports it as handled, but never stores the value.
        return true;
    }
}
