/*
 * Resolves a fuel card screen layout into ten views that it hands to its parent binding. A static
 * table assigns sixteen IDs to slots 1 to 16, and the public constructor has the library walk the
 * inflated root into a seventeen-slot array. The private constructor casts ten chosen slots in the
 * parent constructor's parameter order. After that, one dirty flag only reports and clears a
 * pending rebind.
 */
package com.ralritec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralritec.R;
import com.ralritec.ui.components.toolbar.ActBarCompt;

public class ActivityZentaDorTongBindingImpl extends ActivityZentaDorTongBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must stay in step with the casts below. Moving an ID to a new slot without
        // updating its cast would pass the wrong view or throw ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fuel_card_tong_toolbar, 1);
        sViewsWithIds.put(R.id.fuel_card_tong_head, 2);
        sViewsWithIds.put(R.id.fct_not_activate, 3);
        sViewsWithIds.put(R.id.fct_activate_btn, 4);
        sViewsWithIds.put(R.id.fct_has_activate, 5);
        sViewsWithIds.put(R.id.text_id5, 6);
        sViewsWithIds.put(R.id.fct_balance, 7);
        sViewsWithIds.put(R.id.text_id6, 8);
        sViewsWithIds.put(R.id.fct_recharge_btn, 9);
        sViewsWithIds.put(R.id.text_id7, 10);
        sViewsWithIds.put(R.id.fct_qrcode, 11);
        sViewsWithIds.put(R.id.layoutView3, 12);
        sViewsWithIds.put(R.id.textView9, 13);
        sViewsWithIds.put(R.id.viewId4, 14);
        sViewsWithIds.put(R.id.fct_settlement_srl, 15);
        sViewsWithIds.put(R.id.fct_settlement_list, 16);
    }

    public ActivityZentaDorTongBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots are used: 0 for the root ConstraintLayout and 1 to 16 for the table's
        // IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivityZentaDorTongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (R.id.fct_activate_btn) is cast to TextView and slot 9 (R.id.fct_recharge_btn) to
        // Button, so each view's layout type must fit its cast. Slot 14 is passed as a plain View.
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[11]
            , (Button) bindings[9]
            , (RecyclerView) bindings[16]
            , (SwipeRefreshLayout) bindings[15]
            , (ActBarCompt) bindings[1]
            , (View) bindings[14]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Field initializers run after super() returns, so mDirtyFlags is already all ones here.
        // This call narrows it to 0x1 before requesting a rebind.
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
