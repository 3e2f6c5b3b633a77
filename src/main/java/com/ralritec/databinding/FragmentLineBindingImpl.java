/*
 * Builds the line screen binding by finding twelve id-tagged views under a LinearLayout root and
 * passing eleven of them to the parent's final fields. The id table assigns slots, mapBindings
 * fills a 13-entry array, and the constructor casts by slot index, so the table and the casts must
 * stay in step. Dirty tracking uses one flag that invalidateAll sets and executeBindings clears,
 * and no variables exist.
 */
package com.ralritec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralritec.R;
import com.ralritec.ui.components.areadict.AreaDictCompt;

public class FragmentLineBindingImpl extends FragmentLineBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (frm_line_topbar) is found but has no field, and the other ids map one to one
        // onto the parent's fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frm_line_topbar, 1);
        sViewsWithIds.put(R.id.frm_line_vendor_none, 2);
        sViewsWithIds.put(R.id.frm_line_vendor_none_call, 3);
        sViewsWithIds.put(R.id.frm_line_vendor_info, 4);
        sViewsWithIds.put(R.id.frm_line_vendor_avatar, 5);
        sViewsWithIds.put(R.id.frm_line_vendor_name, 6);
        sViewsWithIds.put(R.id.frm_line_vendor_addr, 7);
        sViewsWithIds.put(R.id.frm_line_vendor_call, 8);
        sViewsWithIds.put(R.id.frm_line_load_info, 9);
        sViewsWithIds.put(R.id.frm_line_unload_info, 10);
        sViewsWithIds.put(R.id.frm_line_swiper, 11);
        sViewsWithIds.put(R.id.frm_line_list, 12);
    }

    public FragmentLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // frm_line_vendor_avatar sits at slot 5, so bindings[5] is cast to ImageView and becomes
        // frmLineVendorAvatar. Slot 8 (frm_line_vendor_call) is the other ImageView. If the layout
        // changed that view's type, this cast would throw ClassCastException when the binding is
        // created.
        super(bindingComponent, root
            , (RecyclerView) bindings[12]
            , (AreaDictCompt) bindings[9]
            , (SwipeRefreshLayout) bindings[11]
            , (AreaDictCompt) bindings[10]
            , (TextView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[2]
            , (Button) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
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
            // Any non-zero flag counts as pending, including the initial all-ones value.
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
        // Reports success for every id and value but stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole bind step, and no view property is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
