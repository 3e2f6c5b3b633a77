/*
 * Declares a security center screen's views (an action button, four cell components and a toolbar)
 * plus a bindable SecurityCenterViewModel slot. The constructor stores the views as given and
 * getViewModel reads the slot. setViewModel is abstract, so a subclass controls how a new model is
 * stored and applied.
 */
package com.ralritec.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralritec.ui.components.cell.CellCompt;
import com.ralritec.ui.components.toolbar.ActBarCompt;
import com.ralritec.ui.pages.securityCenter.SecurityCenterViewModel;

public abstract class ActivitySecurityCenterBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final CellCompt firstCell;

  @NonNull
  public final CellCompt secondCell;

  @NonNull
  public final CellCompt thirdCell;

  @NonNull
  public final ActBarCompt toolbar;

  @NonNull
  public final CellCompt fourthCell;

  @Bindable
  protected SecurityCenterViewModel mViewModel;

  /**
   * fourthCell comes after toolbar in the argument list, not next to the other cells.
   */
  public ActivitySecurityCenterBinding(Object _bindingComponent, View _root,
      Button actionButton, CellCompt firstCell, CellCompt secondCell,
      CellCompt thirdCell, ActBarCompt toolbar, CellCompt fourthCell) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.firstCell = firstCell;
    this.secondCell = secondCell;
    this.thirdCell = thirdCell;
    this.toolbar = toolbar;
    this.fourthCell = fourthCell;
  }

  @Nullable
  public SecurityCenterViewModel getViewModel() {
    // Null until a subclass assigns a model.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SecurityCenterViewModel viewModel);
}
