/*
 * Abstract base for the payment dialog binding that registers zero observable fields with
 * ViewDataBinding.
 */
package com.ralritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogPaymentBinding extends ViewDataBinding {
    public DialogPaymentBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
