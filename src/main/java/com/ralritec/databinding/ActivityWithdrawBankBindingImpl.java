/*
 * Bank-withdraw binding that only finds views: mapBindings fills 14 slots from the inflated tree,
 * nine are cast and passed to the base class, and invalidateAll queues one pass. There are no
 * variables or expressions, so executeBindings clears dirtyFlags and changes no view. Slots 2, 3,
 * 5 and 12 (text_id1, text_id2, text_id3, withdraw_ccb_check) are found but handed to no field.
 */
package com.ralritec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralritec.R;
import com.ralritec.ui.components.toolbar.ActBarCompt;

public class ActivityWithdrawBankBindingImpl extends ActivityWithdrawBankBinding  {

    /**
     * Slot 0 is the root LinearLayout; the ids here fill slots 1 to 13, so 14 slots are requested.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.withdraw_bank_toolbar, 1);
        viewIds.put(R.id.text_id1, 2);
        viewIds.put(R.id.text_id2, 3);
        viewIds.put(R.id.withdraw_amount, 4);
        viewIds.put(R.id.text_id3, 5);
        viewIds.put(R.id.withdraw_balance_text, 6);
        viewIds.put(R.id.withdraw_all_btn, 7);
        viewIds.put(R.id.withdraw_wechat, 8);
        viewIds.put(R.id.withdraw_bar_bank, 9);
        viewIds.put(R.id.bank_select_bank_icon, 10);
        viewIds.put(R.id.bbc_select_bank_text, 11);
        viewIds.put(R.id.withdraw_ccb_check, 12);
        viewIds.put(R.id.withdraw_confirm_btn, 13);
    }

    public long dirtyFlags = -1L;

    public ActivityWithdrawBankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIds));
    }

    // Receives the views found by mapBindings, indexed as in viewIds
    private ActivityWithdrawBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is fixed by the base constructor: bank_select_bank_icon from slot 10,
        // bbc_select_bank_text from slot 11, withdraw_all_btn from slot 7 as a TextView, and
        // withdraw_amount from slot 4 as an EditText. Then come withdraw_balance_text from slot 6,
        // the toolbar from slot 1, withdraw_bar_bank from slot 9, the confirm Button from slot 13
        // and withdraw_wechat from slot 8. If the layout changes any of these view types,
        // construction throws ClassCastException.
        super(bindingComponent, root, (ImageView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (EditText) bindings[4]
            , (TextView) bindings[6]
            , (ActBarCompt) bindings[1]
            , (LinearLayout) bindings[9]
            , (Button) bindings[13]
            , (LinearLayout) bindings[8]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
                // Any nonzero value means pending; no bit is read.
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
            this.dirtyFlags = 0;
        }
    }
}
