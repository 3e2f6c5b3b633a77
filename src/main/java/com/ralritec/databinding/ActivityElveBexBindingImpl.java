/*
 * Binds the evaluation-detail layout. The constructor walks the root view once to fill fourteen
 * view slots, hands nine of them to the base class as typed fields, and tags the root with this
 * binding. No view reads a variable. The invalidateAll, requestRebind and executeBindings cycle
 * therefore only sets and clears mDirtyFlags.
 */
package com.ralritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralritec.R;

public class ActivityElveBexBindingImpl extends ActivityElveBexBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the bindings array. Slot 0 is the root, so ids start
        // at 1. Slots 2, 5, 8 and 12 are filled but never handed to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.evaluate_detail_toolbar, 1);
        sViewsWithIds.put(R.id.cardView2, 2);
        sViewsWithIds.put(R.id.item_order_shipper_avatar, 3);
        sViewsWithIds.put(R.id.evaluate_detail_order_shipper_name, 4);
        sViewsWithIds.put(R.id.imageView10, 5);
        sViewsWithIds.put(R.id.evaluate_detail_order_load, 6);
        sViewsWithIds.put(R.id.evaluate_detail_order_unload, 7);
        sViewsWithIds.put(R.id.imageView9, 8);
        sViewsWithIds.put(R.id.evaluate_detail_goods_comment, 9);
        sViewsWithIds.put(R.id.evaluate_detail_score_icon, 10);
        sViewsWithIds.put(R.id.evaluate_detail_score_text, 11);
        sViewsWithIds.put(R.id.wordWrapView, 12);
        sViewsWithIds.put(R.id.evaluate_detail_comment, 13);
    }

    public ActivityElveBexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 is the highest slot in sViewsWithIds (13) plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityElveBexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            ,(android.widget.TextView) bindings[13]
            ,(android.widget.TextView) bindings[9]
            ,(android.widget.TextView) bindings[6]
            ,(android.widget.TextView) bindings[4]
            ,(android.widget.TextView) bindings[7]
            ,(android.widget.ImageView) bindings[10]
            ,(android.widget.TextView) bindings[11]
            ,(com.ralritec.ui.components.toolbar.ActBarCompt) bindings[1]
            ,(android.widget.ImageView) bindings[3]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found again from that view. The root's
        // own tag was cleared on the line above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // sets the flags back to 0.
                mDirtyFlags = 0x2L;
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
            // Only variable id 1 is accepted. A non-null value of another type fails the cast with
            // ClassCastException, and any other id returns false.
            if (1 == variableId) {
                // The view model is type-checked but not bound to anything.
                com.ralritec.ui.pages.evaluate.EvaluateViewModel viewModel = (com.ralritec.ui.pages.evaluate.EvaluateViewModel) variable;
            }
            else {
                variableSet = false;
            }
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
