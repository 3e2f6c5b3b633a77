/*
 * Keeps final references to the withdraw screen's views for the code that drives that screen. An
 * instance always comes from a subclass of this abstract class, which passes each view to the
 * constructor. Nothing here reads or checks the amount, so checking the input is left to the
 * holder.
 */
package com.ralritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base holder for the withdraw screen: amount, balance, the bank/WeChat bars and the confirm button.
 */
public abstract class ActivityWithdrawBankBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView bankIcon;
    @NonNull
    public final android.widget.TextView bankNameText;
    @NonNull
    public final android.widget.TextView withdrawAllBtn;
    @NonNull
    public final android.widget.EditText amountInput;
    @NonNull
    public final android.widget.TextView balanceText;
    @NonNull
    public final com.ralritec.ui.components.toolbar.ActBarCompt toolbar;
    @NonNull
    public final android.widget.LinearLayout withdrawBarBank;
    @NonNull
    public final android.widget.Button withdrawConfirmBtn;
    @NonNull
    public final android.widget.LinearLayout barWx;

    /**
     * Arguments are stored by position under matching names. Several share a type (TextView,
     * LinearLayout), so an order slip still compiles and binds the wrong view.
     */
    public ActivityWithdrawBankBinding(Object _bindingComponent, View _root
        , android.widget.ImageView bankIcon
        , android.widget.TextView bankNameText
        , android.widget.TextView withdrawAllBtn
        , android.widget.EditText amountInput
        , android.widget.TextView balanceText
        , com.ralritec.ui.components.toolbar.ActBarCompt toolbar
        , android.widget.LinearLayout withdrawBarBank
        , android.widget.Button withdrawConfirmBtn
        , android.widget.LinearLayout barWx
        ) {
        // 0 observed local fields, so the views change only through code that holds this binding.
        super(_bindingComponent, _root, 0);
        this.bankIcon = bankIcon;
        this.bankNameText = bankNameText;
        this.withdrawAllBtn = withdrawAllBtn;
        this.amountInput = amountInput;
        this.balanceText = balanceText;
        this.toolbar = toolbar;
        this.withdrawBarBank = withdrawBarBank;
        this.withdrawConfirmBtn = withdrawConfirmBtn;
        this.barWx = barWx;
    }
}
