/*
 * Maps the mine screen layout, rooted in a ScrollView, onto its parent's fields. These are a
 * MineCompt header, eight CellCompt rows, two LinearLayout blocks and two TextView balances.
 * mapBindings fills 15 slots from the id table, and the private constructor casts thirteen of
 * them. The dirty flag is the only state: invalidateAll sets it and executeBindings clears it.
 */
package com.ralritec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralritec.R;
import com.ralritec.ui.components.cell.CellCompt;
import com.ralritec.ui.components.mine.MineCompt;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The ids use slots 1 to 14, and slot 0 is the ScrollView root. Slot 2 (linearLayout3) is
        // located but gets no field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frg_mine_com_mine, 1);
        sViewsWithIds.put(R.id.linearLayout3, 2);
        sViewsWithIds.put(R.id.frg_mine_fuel_card_tong, 3);
        sViewsWithIds.put(R.id.frg_mine_fuel_balance, 4);
        sViewsWithIds.put(R.id.frg_mine_wallet, 5);
        sViewsWithIds.put(R.id.frg_mine_balance, 6);
        sViewsWithIds.put(R.id.frg_mine_security_center_btn, 7);
        sViewsWithIds.put(R.id.frg_mine_evaluate_btn, 8);
        sViewsWithIds.put(R.id.frg_mine_btn_feedback, 9);
        sViewsWithIds.put(R.id.frg_mine_btn_reg_agreement, 10);
        sViewsWithIds.put(R.id.frg_mine_btn_secret_agreement, 11);
        sViewsWithIds.put(R.id.frg_mine_btn_private_decal, 12);
        sViewsWithIds.put(R.id.frg_mine_btn_sdk_decal, 13);
        sViewsWithIds.put(R.id.frg_mine_btn_about, 14);
    }

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts is the parameter order of the parent constructor. Eight of the
        // arguments are CellCompt, so a misordered cast still compiles and runs but wires the
        // wrong row. For example, slot 14 (frg_mine_btn_about) is passed second and slot 9
        // (frg_mine_btn_feedback) third.
        super(bindingComponent, root
            , (TextView) bindings[6]
            , (CellCompt) bindings[14]
            , (CellCompt) bindings[9]
            , (CellCompt) bindings[12]
            , (CellCompt) bindings[10]
            , (CellCompt) bindings[13]
            , (CellCompt) bindings[11]
            , (MineCompt) bindings[1]
            , (CellCompt) bindings[8]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[3]
            , (CellCompt) bindings[7]
            , (LinearLayout) bindings[5]
            );
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and the value 1 marks the whole layout as stale.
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
        // Nothing is observed, so no field change ever requests a rebind.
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
     * The initial all-ones value is replaced by 1 when the constructor calls invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
