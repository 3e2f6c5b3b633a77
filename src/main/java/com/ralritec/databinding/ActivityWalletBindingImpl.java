/*
 * Wallet binding that only finds views: mapBindings fills ten slots, six go to the base class, and
 * invalidateAll queues a single pass. That pass's executeBindings clears dirtyFlags without
 * touching any view. Slots 1, 3 and 4 (imageView7, layout_id1, text_id1) are found but no field
 * keeps them.
 */
package com.ralritec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralritec.R;
import com.ralritec.ui.components.cell.CellCompt;
import com.ralritec.ui.components.toolbar.ActBarCompt;

public class ActivityWalletBindingImpl extends ActivityWalletBinding  {

    /**
     * Slot 0 is the root ConstraintLayout and these ids take slots 1 to 9, hence 10 slots for
     * mapBindings.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.imageView7, 1);
        viewIds.put(R.id.wallet_toolbar, 2);
        viewIds.put(R.id.layout_id1, 3);
        viewIds.put(R.id.text_id1, 4);
        viewIds.put(R.id.wallet_balance, 5);
        viewIds.put(R.id.wallet_balance_detail_btn, 6);
        viewIds.put(R.id.wallet_recharge_btn, 7);
        viewIds.put(R.id.wallet_withdraw_btn, 8);
        viewIds.put(R.id.wallet_bank_card_btn, 9);
    }

    public long dirtyFlags = -1L;

    public ActivityWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    // Receives the views found by mapBindings, indexed as in viewIds
    private ActivityWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In base-constructor order: balance from slot 5, detail button from slot 6, bank card
        // from slot 9, recharge from slot 7, toolbar from slot 2, withdraw from slot 8. A type
        // mismatch with the layout throws ClassCastException.
        super(bindingComponent, root, (TextView) bindings[5]
            , (Button) bindings[6]
            , (CellCompt) bindings[9]
            , (CellCompt) bindings[7]
            , (ActBarCompt) bindings[2]
            , (CellCompt) bindings[8]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 and the 1 set by invalidateAll both count as pending.
            if (dirtyFlags != 0) {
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
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to bind; clearing the flags ends the pending state.
            this.dirtyFlags = 0;
        }
    }
}
