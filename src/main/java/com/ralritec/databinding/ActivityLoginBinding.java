/*
 * Declares the login screen's view references and a bindable LoginViewModel slot. The constructor
 * receives ten views that are already found, in a fixed order, and stores them. Reading the model
 * happens here, but setting it is abstract, so a concrete subclass decides how a new model reaches
 * the views.
 */
package com.ralritec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralritec.ui.components.toolbar.ActBarCompt;
import com.ralritec.ui.pages.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final ActBarCompt toolbar;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final Button forgotPasswordButton;

  @NonNull
  public final Button smsLoginButton;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final EditText codeEditText;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Argument order matters: several Button and EditText parameters sit next to each other, and a
   * swapped call still compiles.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root,
      Button loginButton, Button registerButton, CheckBox agreementCheckBox, ActBarCompt toolbar,
      ImageView logoImage, Button forgotPasswordButton, Button smsLoginButton,
      EditText phoneEditText, EditText passwordEditText, EditText codeEditText) {
    super(_bindingComponent, _root, 0);
    this.loginButton = loginButton;
    this.registerButton = registerButton;
    this.agreementCheckBox = agreementCheckBox;
    this.toolbar = toolbar;
    this.logoImage = logoImage;
    this.forgotPasswordButton = forgotPasswordButton;
    this.smsLoginButton = smsLoginButton;
    this.phoneEditText = phoneEditText;
    this.passwordEditText = passwordEditText;
    this.codeEditText = codeEditText;
  }

  @Nullable
  public LoginViewModel getViewModel() {
    // Returns null when no model has been set.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
