/*
 * Binds the cargo-detail screen: seventeen view ids get fixed slots, mapBindings fills an
 * eighteen-entry array from the inflated layout, and selected entries are cast into the base
 * class's constructor. The views passed on are a call button, an AddressLineCompt, several
 * InfoItemCompt views, a GardeTiaCompt, the toolbar, two text views and two plain views. No data
 * is bound, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * mDirtyFlags.
 */
package com.ralritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralritec.R;

public class ActivityCargoDetailBindingImpl extends com.ralritec.databinding.ActivityCargoDetailBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 17 in listing order. Slot 0 is kept for the root, which is
        // why 18 entries are requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cargo_detail_toolbar, 1);
        sViewsWithIds.put(R.id.cargo_detail_box, 2);
        sViewsWithIds.put(R.id.layout1, 3);
        sViewsWithIds.put(R.id.goods_detail_create_dt, 4);
        sViewsWithIds.put(R.id.goods_detail_total_mileage, 5);
        sViewsWithIds.put(R.id.viewId1, 6);
        sViewsWithIds.put(R.id.cargo_detail_address_line_compt, 7);
        sViewsWithIds.put(R.id.viewId2, 8);
        sViewsWithIds.put(R.id.cargo_detail_goods_type, 9);
        sViewsWithIds.put(R.id.cargo_detail_goods_name, 10);
        sViewsWithIds.put(R.id.cargo_detail_load_type, 11);
        sViewsWithIds.put(R.id.cargo_detail_payment_type, 12);
        sViewsWithIds.put(R.id.cargo_detail_price, 13);
        sViewsWithIds.put(R.id.cargo_detail_cartype, 14);
        sViewsWithIds.put(R.id.cargo_detail_comment, 15);
        sViewsWithIds.put(R.id.cargo_detail_consignor_info, 16);
        sViewsWithIds.put(R.id.call_consignor, 17);
    }

    public ActivityCargoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivityCargoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. The first is slot 17, the
        // Button under R.id.call_consignor, and the second is slot 7, the AddressLineCompt under
        // R.id.cargo_detail_address_line_compt. Each cast must match the inflated view, or a
        // ClassCastException is thrown when the binding is built.
        super(bindingComponent, root
            , (android.widget.Button) bindings[17]
            , (com.ralritec.ui.components.addressLine.AddressLineCompt) bindings[7]
            , (com.ralritec.ui.components.infoItem.InfoItemCompt) bindings[14]
            , (com.ralritec.ui.components.infoItem.InfoItemCompt) bindings[15]
            , (com.ralritec.ui.components.gardeTia.GardeTiaCompt) bindings[16]
            , (com.ralritec.ui.components.infoItem.InfoItemCompt) bindings[10]
            , (com.ralritec.ui.components.infoItem.InfoItemCompt) bindings[9]
            , (com.ralritec.ui.components.infoItem.InfoItemCompt) bindings[11]
            , (com.ralritec.ui.components.infoItem.InfoItemCompt) bindings[12]
            , (com.ralritec.ui.components.infoItem.InfoItemCompt) bindings[13]
            , (com.ralritec.ui.components.toolbar.ActBarCompt) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 1 marks one pending pass; requestRebind then schedules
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // This lock pairs with the ones in invalidateAll and hasPendingBindings, so a flag write
        // on one thread is seen by the others.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
