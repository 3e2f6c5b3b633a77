/*
 * Binds the about layout by looking up its views through a resource-id map and handing them to the
 * base holder. A dirty flag is set on invalidation and cleared by the next binding pass, which has
 * no work to do.
 */
package com.ralritec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralritec.R;

/**
 * Binding for activity_about: view lookups only, no expressions.
 */
public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    /**
     * Maps each view id to its slot in the bindings array, with slot 0 holding the root. For
     * example, about_version_text maps to 2, so bindings[2] is cast to TextView and stored as
     * versionText.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.about_toolbar, 1);
        sViewsWithIds.put(R.id.about_version_text, 2);
        sViewsWithIds.put(R.id.about_btn_check_version, 3);
    }

    public long mDirtyFlags = -1L;

    public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for four slots: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.ralritec.ui.components.toolbar.ActBarCompt) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and queues a first pass once construction is done.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, because the layout has no variables to accept.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Clearing the flag makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
