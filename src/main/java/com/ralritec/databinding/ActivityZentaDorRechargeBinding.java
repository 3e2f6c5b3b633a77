/*
 * Holds the recharge screen's amount field, six fixed-amount buttons, confirm button and toolbar
 * as final fields assigned once in the constructor. The constructor's parameter order differs from
 * the buttons' numeric order: it runs 100, 1000, 200, 300, 500, 800. A subclass must pass each
 * view in that exact position, or a field will point at the wrong button. The 0 given to
 * ViewDataBinding means no fields are observed.
 */
package com.ralritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityZentaDorRechargeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText amountInput;
    @NonNull
    public final android.widget.Button button100;
    @NonNull
    public final android.widget.Button button1000;
    @NonNull
    public final android.widget.Button button200;
    @NonNull
    public final android.widget.Button button300;
    @NonNull
    public final android.widget.Button button500;
    @NonNull
    public final android.widget.Button button800;
    @NonNull
    public final android.widget.Button confirmButton;
    @NonNull
    public final com.ralritec.ui.components.toolbar.ActBarCompt toolbar;
    public ActivityZentaDorRechargeBinding(Object _bindingComponent, View _root, android.widget.EditText amountInput, android.widget.Button button100, android.widget.Button button1000, android.widget.Button button200, android.widget.Button button300, android.widget.Button button500, android.widget.Button button800, android.widget.Button confirmButton, com.ralritec.ui.components.toolbar.ActBarCompt toolbar) {
        super(_bindingComponent, _root, 0);
        this.amountInput = amountInput;
        this.button100 = button100;
        this.button1000 = button1000;
        this.button200 = button200;
        this.button300 = button300;
        this.button500 = button500;
        this.button800 = button800;
        this.confirmButton = confirmButton;
        this.toolbar = toolbar;
    }
}
