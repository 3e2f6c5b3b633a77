/*
 * Builds the QR-code screen binding by finding views in an inflated layout by ID and handing five
 * of them to the parent's fields. The public constructor maps the view tree into an array laid out
 * by the static table, and the private constructor casts chosen slots into place. The dirty-flag
 * methods then only record whether a rebind is pending, because the layout binds no variables.
 */
package com.ralritec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralritec.R;
import com.ralritec.ui.components.toolbar.ActBarCompt;

public class ActivityFuelStationQrcodeBindingImpl extends ActivityFuelStationQrcodeBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Gives each layout ID its slot in the bindings array. Slot 0 is kept for the root, so 14 IDs
    // need an array of length 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fuel_station_qrcode_toolbar, 1);
    sViewsWithIds.put(R.id.fuel_station_qrcode_bg, 2);
    sViewsWithIds.put(R.id.fs_qrcode_tip, 3);
    sViewsWithIds.put(R.id.fuel_station_qrcode, 4);
    sViewsWithIds.put(R.id.linearLayout4, 5);
    sViewsWithIds.put(R.id.textViewId1, 6);
    sViewsWithIds.put(R.id.fs_qrcode_time_tip, 7);
    sViewsWithIds.put(R.id.textViewId2, 8);
    sViewsWithIds.put(R.id.fs_qrcode_employee_tip, 9);
    sViewsWithIds.put(R.id.textView15, 10);
    sViewsWithIds.put(R.id.layoutViewId2, 11);
    sViewsWithIds.put(R.id.textViewId3, 12);
    sViewsWithIds.put(R.id.fs_qrcode_amount, 13);
    sViewsWithIds.put(R.id.textViewId4, 14);
  }

  public ActivityFuelStationQrcodeBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Example: the view with R.id.fs_qrcode_amount goes to slot 13 and becomes amountText. The
    // time tip at slot 7 and the employee tip at slot 9 reach their fields the same way.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private ActivityFuelStationQrcodeBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[13],
        (TextView) bindings[9], (TextView) bindings[7],
        (ImageView) bindings[4], (ActBarCompt) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Field initializers run after super() returns, so mDirtyFlags already holds all ones here.
    // This call narrows it to 0x1 and requests the first bind.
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

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * No view depends on a variable, so binding only clears the flag that hasPendingBindings reads.
   */
  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
