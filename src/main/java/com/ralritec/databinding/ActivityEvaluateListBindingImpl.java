/*
 * Binds the evaluation-list layout. The constructor fills twelve view slots and passes ten of them
 * to the base class: the progress bars, texts, toolbar, tab layout and pager. It then tags the
 * root. setVariable accepts any id, and the rebind cycle only moves mDirtyFlags between 0x1 and 0.
 */
package com.ralritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralritec.R;

public class ActivityEvaluateListBindingImpl extends ActivityEvaluateListBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2 is mapped but not passed to the base class; every other slot from 1 to 11 is.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.evaluate_list_toolbar, 1);
        sViewsWithIds.put(R.id.evaluate_count_layout, 2);
        sViewsWithIds.put(R.id.evaluate_list_score, 3);
        sViewsWithIds.put(R.id.evaluate_list_hao_progressbar, 4);
        sViewsWithIds.put(R.id.evaluate_list_hao_text, 5);
        sViewsWithIds.put(R.id.evaluate_list_zhong_progressbar, 6);
        sViewsWithIds.put(R.id.evaluate_list_zhong_text, 7);
        sViewsWithIds.put(R.id.evaluate_list_cha_progressbar, 8);
        sViewsWithIds.put(R.id.evaluate_list_cha_text, 9);
        sViewsWithIds.put(R.id.evaluate_tab_layout, 10);
        sViewsWithIds.put(R.id.evaluate_tab_view_pager, 11);
    }

    public ActivityEvaluateListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityEvaluateListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in base-class order, so slots are read as 8, 9, 4, 5, 3, 1, 6, 7, 10, 11. A
        // cast fails at construction if the layout puts another view type at one of these ids.
        super(bindingComponent, root
            ,(android.widget.ProgressBar) bindings[8]
            ,(android.widget.TextView) bindings[9]
            ,(android.widget.ProgressBar) bindings[4]
            ,(android.widget.TextView) bindings[5]
            ,(android.widget.TextView) bindings[3]
            ,(com.ralritec.ui.components.toolbar.ActBarCompt) bindings[1]
            ,(android.widget.ProgressBar) bindings[6]
            ,(android.widget.TextView) bindings[7]
            ,(com.google.android.material.tabs.TabLayout) bindings[10]
            ,(androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and stores nothing.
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
            // No view depends on any variable, so the update is only this reset, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
