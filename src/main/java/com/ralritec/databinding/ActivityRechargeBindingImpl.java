/*
 * Resolves the recharge layout by ID and reorders the results into the parent's field order. The
 * table assigns slots 1 to 9 to the toolbar, then the amount field, then the buttons from 100 up
 * to 2000, then submit. The parent expects the presets in a different order, so the private
 * constructor picks slots out of sequence. The rest of the class only tracks a pending-rebind
 * flag.
 */
package com.ralritec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralritec.R;
import com.ralritec.ui.components.toolbar.ActBarCompt;

public class ActivityRechargeBindingImpl extends ActivityRechargeBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.balance_recharge_toolbar, 1);
    sViewsWithIds.put(R.id.recharge_text_amount, 2);
    sViewsWithIds.put(R.id.recharge_btn_100, 3);
    sViewsWithIds.put(R.id.recharge_btn_200, 4);
    sViewsWithIds.put(R.id.recharge_btn_300, 5);
    sViewsWithIds.put(R.id.recharge_btn_500, 6);
    sViewsWithIds.put(R.id.recharge_btn_1000, 7);
    sViewsWithIds.put(R.id.recharge_btn_2000, 8);
    sViewsWithIds.put(R.id.recharge_btn_submit, 9);
  }

  public ActivityRechargeBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots are used: 0 for the root LinearLayout and 1 to 9 for the IDs.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ActivityRechargeBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Example: recharge1000Button is the third argument and takes slot 7 (R.id.recharge_btn_1000).
    // recharge200Button, the fourth argument, takes slot 4, and amountEditText comes last from
    // slot 2.
    super(bindingComponent, root, (ActBarCompt) bindings[1],
        (Button) bindings[3], (Button) bindings[7],
        (Button) bindings[4], (Button) bindings[8],
        (Button) bindings[5], (Button) bindings[6],
        (Button) bindings[9], (EditText) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns true for any variable ID and ignores the value.
   */
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
