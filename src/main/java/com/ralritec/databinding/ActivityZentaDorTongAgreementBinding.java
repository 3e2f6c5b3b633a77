/*
 * Base binding for the agreement screen. It holds the confirm button, agreement text, checkbox and
 * toolbar as final fields, plus a @Bindable view model field. The 1 passed to ViewDataBinding
 * reserves one observed-field slot. setViewModel is left to a subclass, which must assign
 * mViewModel for getViewModel to return it; until then getViewModel returns null.
 */
package com.ralritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityZentaDorTongAgreementBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button confirmButton;
    @NonNull
    public final android.widget.TextView agreementText;
    @NonNull
    public final android.widget.CheckBox agreementCheckBox;
    @NonNull
    public final com.ralritec.ui.components.toolbar.ActBarCompt toolbar;
    @Bindable
    public com.ralritec.ui.pages.zentaDorTong.ZentaDorTongAgreementViewModel mViewModel;
    public ActivityZentaDorTongAgreementBinding(Object _bindingComponent, View _root, android.widget.Button confirmButton, android.widget.TextView agreementText, android.widget.CheckBox agreementCheckBox, com.ralritec.ui.components.toolbar.ActBarCompt toolbar) {
        super(_bindingComponent, _root, 1);
        this.confirmButton = confirmButton;
        this.agreementText = agreementText;
        this.agreementCheckBox = agreementCheckBox;
        this.toolbar = toolbar;
    }
    @Nullable
    public com.ralritec.ui.pages.zentaDorTong.ZentaDorTongAgreementViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable com.ralritec.ui.pages.zentaDorTong.ZentaDorTongAgreementViewModel viewModel);
}
