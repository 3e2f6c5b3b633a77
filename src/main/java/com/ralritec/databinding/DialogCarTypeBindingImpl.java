/*
 * Binds the car type dialog layout: a ConstraintLayout root with ten id-tagged views, including
 * two GridViews, a close label and a confirm Button. Construction maps the views by id, casts each
 * to check its type, clears the root's tag, ties the binding to the root and then requests the
 * first pass. Later passes only reset mDirtyFlags, because no expressions are declared.
 */
package com.ralritec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralritec.R;

public class DialogCarTypeBindingImpl extends DialogCarTypeBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids get slots 1 to 10 in put order; for example car_type_grid_view is slot 5 and
        // car_length_dialog_grid is slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutView1, 1);
        sViewsWithIds.put(R.id.car_type_dialog_title, 2);
        sViewsWithIds.put(R.id.close_car_type_dialog, 3);
        sViewsWithIds.put(R.id.layoutView2, 4);
        sViewsWithIds.put(R.id.car_type_grid_view, 5);
        sViewsWithIds.put(R.id.car_modal_dialog_grid, 6);
        sViewsWithIds.put(R.id.car_length_grid_box, 7);
        sViewsWithIds.put(R.id.car_length_grid_view, 8);
        sViewsWithIds.put(R.id.car_length_dialog_grid, 9);
        sViewsWithIds.put(R.id.car_type_confirm_btn, 10);
    }

    public DialogCarTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private DialogCarTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        // checks the types of the mapped views
        GridView carLengthDialogGrid = (GridView) bindings[9];
        LinearLayout carLengthGridBox = (LinearLayout) bindings[7];
        LinearLayout carLengthGridView = (LinearLayout) bindings[8];
        GridView carModalDialogGrid = (GridView) bindings[6];
        Button carTypeConfirmBtn = (Button) bindings[10];
        TextView carTypeDialogTitle = (TextView) bindings[2];
        LinearLayout carTypeGridView = (LinearLayout) bindings[5];
        TextView closeCarTypeDialog = (TextView) bindings[3];
        LinearLayout layoutView1 = (LinearLayout) bindings[1];
        LinearLayout layoutView2 = (LinearLayout) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written inside the lock so a concurrent hasPendingBindings, which takes the same
                // lock, sees either the old or the new long value whole.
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
        // Accepts any variable id and returns true, yet keeps nothing, so these calls have no
        // effect on the views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, since this binding observes no fields.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Zeroing the flag is all executeBindings does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
