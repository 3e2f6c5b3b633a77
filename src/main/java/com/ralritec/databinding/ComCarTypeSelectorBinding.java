/*
 * Abstract base for the car type selector binding, registering zero observable fields with
 * ViewDataBinding.
 */
package com.ralritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ComCarTypeSelectorBinding extends ViewDataBinding {
    public ComCarTypeSelectorBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
