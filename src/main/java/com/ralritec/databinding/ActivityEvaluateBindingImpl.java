/*
 * Binds the evaluation-entry layout. The constructor fills nineteen view slots from the root,
 * passes fifteen of them to the base class as typed fields in the order its constructor expects,
 * and tags the root. setVariable routes id 1 to setViewModel, which stores nothing.
 * executeBindings therefore has no view to update and only clears mDirtyFlags.
 */
package com.ralritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralritec.R;

public class ActivityEvaluateBindingImpl extends ActivityEvaluateBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each layout id gets a fixed slot, and the constructor casts slots by these numbers, so
        // renumbering here means changing the casts below too. Slots 2, 5 and 8 are filled but not
        // passed on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.evaluate_toolbar, 1);
        sViewsWithIds.put(R.id.cardView2, 2);
        sViewsWithIds.put(R.id.item_cargo_avatar, 3);
        sViewsWithIds.put(R.id.item_cargo_sender, 4);
        sViewsWithIds.put(R.id.imageView10, 5);
        sViewsWithIds.put(R.id.item_cargo_load, 6);
        sViewsWithIds.put(R.id.item_cargo_unload, 7);
        sViewsWithIds.put(R.id.imageView9, 8);
        sViewsWithIds.put(R.id.item_cargo_comment, 9);
        sViewsWithIds.put(R.id.evaluate_cha_uncheck, 10);
        sViewsWithIds.put(R.id.evaluate_cha_checked, 11);
        sViewsWithIds.put(R.id.evaluate_zhong_uncheck, 12);
        sViewsWithIds.put(R.id.evaluate_zhong_checked, 13);
        sViewsWithIds.put(R.id.evaluate_hao_uncheck, 14);
        sViewsWithIds.put(R.id.evaluate_hao_checked, 15);
        sViewsWithIds.put(R.id.wordWrapView, 16);
        sViewsWithIds.put(R.id.evaluate_input_comment, 17);
        sViewsWithIds.put(R.id.evaluate_submit_tbn, 18);
    }

    public ActivityEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one more than the highest slot, 18, which leaves room for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ActivityEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base-class parameter order, not slot order. The cha, zhong and hao
        // rows therefore come from slots 10 to 15 out of sequence: 11, 10, 15, 14, then 13, 12.
        super(bindingComponent, root
            ,(android.widget.LinearLayout) bindings[11]
            ,(android.widget.LinearLayout) bindings[10]
            ,(android.widget.LinearLayout) bindings[15]
            ,(android.widget.LinearLayout) bindings[14]
            ,(android.widget.EditText) bindings[17]
            ,(android.widget.Button) bindings[18]
            ,(com.ralritec.ui.components.toolbar.ActBarCompt) bindings[1]
            ,(android.widget.LinearLayout) bindings[13]
            ,(android.widget.LinearLayout) bindings[12]
            ,(android.widget.ImageView) bindings[3]
            ,(android.widget.TextView) bindings[9]
            ,(android.widget.TextView) bindings[6]
            ,(android.widget.TextView) bindings[4]
            ,(android.widget.TextView) bindings[7]
            ,(com.ralritec.ui.components.wordWrap.WordWrapView) bindings[16]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
            // A non-null value that is not an EvaluateViewModel throws ClassCastException here.
            // Null passes the cast and reaches setViewModel.
            if (1 == variableId) {
                setViewModel((com.ralritec.ui.pages.evaluate.EvaluateViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    // The view model is accepted but nothing in the layout is bound to it.
    @Override
    public final void setViewModel(@Nullable com.ralritec.ui.pages.evaluate.EvaluateViewModel ViewModel) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is never a change to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole update, since no view reads a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
