/*
 * Binds the home fragment layout, including a Banner from the com.youth.banner library and the
 * RootBarCompt top bar, to the fields declared by its parent. mapBindings walks the root with the
 * 19-entry id table and returns 20 slots. The private constructor casts twelve of those slots in
 * the order the parent constructor expects. There are no variables, so invalidation and execution
 * only set and clear the dirty flag.
 */
package com.ralritec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralritec.R;
import com.ralritec.ui.components.toolbar.RootBarCompt;
import com.youth.banner.Banner;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a distinct slot from 1 to 19. Adding a view here means raising the array
        // size of 20 passed to mapBindings, so that every slot number stays below it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frm_home_topbar, 1);
        sViewsWithIds.put(R.id.frm_home_banner, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.frg_home_wallet, 4);
        sViewsWithIds.put(R.id.frg_hom_balance, 5);
        sViewsWithIds.put(R.id.busy_content, 6);
        sViewsWithIds.put(R.id.frg_home_order_btn, 7);
        sViewsWithIds.put(R.id.frg_home_month_order, 8);
        sViewsWithIds.put(R.id.textView5, 9);
        sViewsWithIds.put(R.id.frg_home_fuel, 10);
        sViewsWithIds.put(R.id.frg_home_fuel_balance, 11);
        sViewsWithIds.put(R.id.textView7, 12);
        sViewsWithIds.put(R.id.frg_home_fuel_none, 13);
        sViewsWithIds.put(R.id.imageView12, 14);
        sViewsWithIds.put(R.id.textView8, 15);
        sViewsWithIds.put(R.id.btn_home_order_more, 16);
        sViewsWithIds.put(R.id.frg_home_order_box, 17);
        sViewsWithIds.put(R.id.frg_home_orders, 18);
        sViewsWithIds.put(R.id.frm_home_btn_scan, 19);
    }

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 16 (btn_home_order_more) is the first Button argument, slot 17 (frg_home_order_box)
        // is the SwipeRefreshLayout, and slot 18 (frg_home_orders) is the RecyclerView. Slots 3,
        // 6, 9, 12, 14, 15 and 19 are mapped but not passed on. Reordering these casts would put a
        // view in the wrong field or throw ClassCastException.
        super(bindingComponent, root
            , (Button) bindings[16]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[8]
            , (SwipeRefreshLayout) bindings[17]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[18]
            , (LinearLayout) bindings[4]
            , (Banner) bindings[2]
            , (RootBarCompt) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the one dirty bit, and then requestRebind schedules a pass that ends in
                // executeBindings.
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
    /**
     * Starts with all bits set, and the constructor's call to invalidateAll then narrows the value
     * to 1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
