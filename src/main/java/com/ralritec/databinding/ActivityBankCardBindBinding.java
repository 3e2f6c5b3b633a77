/*
 * Holds typed references to the bank-card binding form: the toolbar, four text inputs, a
 * bank-selection row with its label, an agreement checkbox and link button, and a confirm button.
 * The subclass finds each view and passes it in, and this constructor only stores them. Callers
 * then read the public final fields directly instead of searching the view tree.
 */
package com.ralritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBankCardBindBinding extends ViewDataBinding {
    @NonNull
    public final com.ralritec.ui.components.toolbar.ActBarCompt toolbar;
    public ActivityBankCardBindBinding(Object _bindingComponent, View _root
        , com.ralritec.ui.components.toolbar.ActBarCompt toolbar
        , android.widget.EditText bankDeposit
        , android.widget.EditText bankName
        , android.widget.Button confirmBtn
        , android.widget.CheckBox agreeCheckBox
        , android.widget.Button agreeLink
        , android.widget.LinearLayout selectBankLayout
        , android.widget.TextView selectBankText
        , android.widget.EditText userName
        , android.widget.EditText userPhone
        ) {
        // The third argument tells ViewDataBinding that no observable fields are tracked, so no
        // change listeners are registered for this layout.
        super(_bindingComponent, _root, 0);
        this.toolbar = toolbar;
        this.bankDeposit = bankDeposit;
        this.bankName = bankName;
        this.confirmBtn = confirmBtn;
        this.agreeCheckBox = agreeCheckBox;
        this.agreeLink = agreeLink;
        this.selectBankLayout = selectBankLayout;
        this.selectBankText = selectBankText;
        this.userName = userName;
        this.userPhone = userPhone;
    }
        /**
         * These fields are declared after the constructor, but the constructor still assigns each
         * one exactly once, as final fields require.
         */
        @NonNull
    public final android.widget.EditText bankDeposit;
        @NonNull
    public final android.widget.EditText bankName;
        @NonNull
    public final android.widget.Button confirmBtn;
        @NonNull
    public final android.widget.CheckBox agreeCheckBox;
        @NonNull
    public final android.widget.Button agreeLink;
        @NonNull
    public final android.widget.LinearLayout selectBankLayout;
        @NonNull
    public final android.widget.TextView selectBankText;
        @NonNull
    public final android.widget.EditText userName;
        @NonNull
    public final android.widget.EditText userPhone;
}
