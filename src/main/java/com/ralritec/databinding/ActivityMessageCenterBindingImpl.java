/*
 * Resolves the message center layout into the parent's list, refresh and toolbar fields. Views
 * tagged with the three IDs fill slots 1 to 3 of a four-slot array. The private constructor passes
 * them in reverse slot order to match the parent's parameter order. After that the class only
 * records whether a rebind is pending.
 */
package com.ralritec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralritec.R;
import com.ralritec.ui.components.toolbar.ActBarCompt;

public class ActivityMessageCenterBindingImpl extends ActivityMessageCenterBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.message_center_toolbar, 1);
    sViewsWithIds.put(R.id.message_center_srl, 2);
    sViewsWithIds.put(R.id.message_center_list, 3);
  }

  public ActivityMessageCenterBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Example: R.id.message_center_srl goes to slot 2 and is cast to SwipeRefreshLayout, so a view
    // of another type at that ID would throw ClassCastException in the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityMessageCenterBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (RecyclerView) bindings[3],
        (SwipeRefreshLayout) bindings[2],
        (ActBarCompt) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
      // Any nonzero value, including the initial 0x1, means a rebind has not yet run.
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
    // The lock keeps this reset from interleaving with invalidateAll on another thread.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
