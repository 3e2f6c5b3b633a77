/*
 * Abstract base for the pay password dialog binding, registering zero observable fields with
 * ViewDataBinding.
 */
package com.ralritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogPayPasswordBinding extends ViewDataBinding {
    public DialogPayPasswordBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
