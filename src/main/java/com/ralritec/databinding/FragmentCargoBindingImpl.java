/*
 * Binds the cargo fragment layout to typed view fields and has no data variables. The static table
 * maps view ids to slots in the array that mapBindings fills from the root. The constructor casts
 * five of those slots into the parent's fields, then marks the binding dirty so that the first
 * rebind clears the flags. executeBindings only resets the dirty flags, so this class never writes
 * to any view.
 */
package com.ralritec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralritec.R;
import com.ralritec.ui.components.areadict.AreaDictCompt;

public class FragmentCargoBindingImpl extends FragmentCargoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 7, and slot 0 holds the root view, so the array passed to
        // mapBindings has 8 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frg_cargo_act_bar, 1);
        sViewsWithIds.put(R.id.linearLayout2, 2);
        sViewsWithIds.put(R.id.fragment_cargo_load, 3);
        sViewsWithIds.put(R.id.fragment_cargo_unload, 4);
        sViewsWithIds.put(R.id.fragment_cargo_btn_reset, 5);
        sViewsWithIds.put(R.id.fragment_cargo_srl, 6);
        sViewsWithIds.put(R.id.fragment_cargo_list, 7);
    }

    public FragmentCargoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentCargoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor. For example, slot 5
        // (fragment_cargo_btn_reset) feeds the Button parameter, and slots 3 and 4 feed the two
        // AreaDictCompt parameters. Slots 1 and 2 are looked up but not passed on.
        super(bindingComponent, root
            , (Button) bindings[5]
            , (RecyclerView) bindings[7]
            , (AreaDictCompt) bindings[3]
            , (SwipeRefreshLayout) bindings[6]
            , (AreaDictCompt) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so that it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The value 1 is the single dirty bit, and any non-zero value makes hasPendingBindings
        // report true until executeBindings resets it.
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
