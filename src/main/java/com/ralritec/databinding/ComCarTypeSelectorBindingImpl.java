/*
 * Binds the car type selector layout, whose root is a ConstraintLayout with four id-tagged
 * children. The constructor casts each view once to check its type and does not keep them as
 * fields. Rebinding does no view work: invalidateAll sets mDirtyFlags to 1 and requests a pass,
 * and executeBindings resets the flag to 0.
 */
package com.ralritec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralritec.R;

public class ComCarTypeSelectorBindingImpl extends ComCarTypeSelectorBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 follow the order of these puts, and mapBindings fills each slot by matching
        // the view's id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.com_car_type_btn, 1);
        sViewsWithIds.put(R.id.com_car_type_selector_label, 2);
        sViewsWithIds.put(R.id.com_car_type_selector_tip, 3);
        sViewsWithIds.put(R.id.imageView15, 4);
    }

    public ComCarTypeSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 5 covers the root in slot 0 and the four ids in slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ComCarTypeSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        // checks the types of the mapped views
        LinearLayout carTypeButton = (LinearLayout) bindings[1];
        TextView carTypeLabel = (TextView) bindings[2];
        TextView carTypeTip = (TextView) bindings[3];
        ImageView imageView15 = (ImageView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial flag with 1, which still counts as pending until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial all-ones value, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any variable id, but stores nothing, so the passed object has no
        // effect.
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
