/*
 * Keeps typed references to a recharge screen's toolbar, six preset amount buttons, a submit
 * button and an amount entry field. Each argument goes to the field of the same name, so the
 * caller's argument order decides which button lands in which field.
 */
package com.ralritec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ralritec.ui.components.toolbar.ActBarCompt;

public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ActBarCompt toolbar;

  @NonNull
  public final Button recharge100Button;

  @NonNull
  public final Button recharge1000Button;

  @NonNull
  public final Button recharge200Button;

  @NonNull
  public final Button recharge2000Button;

  @NonNull
  public final Button recharge300Button;

  @NonNull
  public final Button recharge500Button;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText amountEditText;

  /**
   * The preset buttons are not in ascending order here (100, 1000, 200, 2000, 300, 500), and
   * callers must match this exact sequence.
   */
  public ActivityRechargeBinding(Object _bindingComponent, View _root,
      ActBarCompt toolbar, Button recharge100Button, Button recharge1000Button,
      Button recharge200Button, Button recharge2000Button, Button recharge300Button,
      Button recharge500Button, Button submitButton, EditText amountEditText) {
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
    this.recharge100Button = recharge100Button;
    this.recharge1000Button = recharge1000Button;
    this.recharge200Button = recharge200Button;
    this.recharge2000Button = recharge2000Button;
    this.recharge300Button = recharge300Button;
    this.recharge500Button = recharge500Button;
    this.submitButton = submitButton;
    this.amountEditText = amountEditText;
  }
}
