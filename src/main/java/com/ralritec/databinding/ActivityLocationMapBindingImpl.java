/*
 * Resolves the location map layout into the parent's toolbar and map fields. The public
 * constructor walks the root once and places the views tagged with the two listed IDs at slots 1
 * and 2. The private constructor casts those slots, and the rest of the class only tracks whether
 * a rebind is pending, since nothing is bound to data.
 */
package com.ralritec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.ralritec.R;
import com.ralritec.ui.components.toolbar.ActBarCompt;

public class ActivityLocationMapBindingImpl extends ActivityLocationMapBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.win_location_map_topbar, 1);
    sViewsWithIds.put(R.id.win_location_map_view, 2);
  }

  public ActivityLocationMapBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array length 3 covers slot 0 for the root plus the two ID slots.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityLocationMapBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ActBarCompt) bindings[1],
        (MapView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // The mDirtyFlags initializer runs after super() and before this call, so its all-ones value
    // is replaced by 0x1 here.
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

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
