/*
 * Binds the ActivityGardeTiaBinding layout: sixteen view ids get fixed slots, mapBindings fills a
 * seventeen-entry array with the root at slot 0, and selected entries are cast into the base
 * class's constructor. The views passed on are an ImageView, a LinearLayout, a call button, six
 * text views, the toolbar and a RecyclerView. No data is bound, so the lifecycle methods only set,
 * test and clear mDirtyFlags.
 */
package com.ralritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralritec.R;

public class ActivityGardeTiaBindingImpl extends com.ralritec.databinding.ActivityGardeTiaBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids receive slots 1 to 16 in listing order, so inserting an id mid-list shifts every
        // later slot and every matching cast index in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.consignor_info_toolbar, 1);
        sViewsWithIds.put(R.id.consignor_info__box, 2);
        sViewsWithIds.put(R.id.cardView2, 3);
        sViewsWithIds.put(R.id.consignor_info_avatar, 4);
        sViewsWithIds.put(R.id.consignor_info_name, 5);
        sViewsWithIds.put(R.id.imageView10, 6);
        sViewsWithIds.put(R.id.consignor_info_phone, 7);
        sViewsWithIds.put(R.id.imageView11, 8);
        sViewsWithIds.put(R.id.consignor_info_rate, 9);
        sViewsWithIds.put(R.id.consignor_info_follow_btn, 10);
        sViewsWithIds.put(R.id.consignor_info_biz_box, 11);
        sViewsWithIds.put(R.id.consignor_info_company_name, 12);
        sViewsWithIds.put(R.id.consignor_info_order_info, 13);
        sViewsWithIds.put(R.id.consignor_info_today_cargo, 14);
        sViewsWithIds.put(R.id.today_cargo_list, 15);
        sViewsWithIds.put(R.id.consignor_info_call_consignor, 16);
    }

    public ActivityGardeTiaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivityGardeTiaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: the ImageView comes from slot 4,
        // R.id.consignor_info_avatar, and the RecyclerView, passed last, comes from slot 15,
        // R.id.today_cargo_list.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (com.ralritec.ui.components.toolbar.ActBarCompt) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Overwrites the all-ones starting value with 1 and queues a rebind, so hasPendingBindings
        // stays true until executeBindings runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable field was registered, so no change can require a rebind.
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
