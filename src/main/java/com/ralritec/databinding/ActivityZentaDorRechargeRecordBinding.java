/*
 * Binding base exposing no view fields; it passes the root up with zero observed fields.
 */
package com.ralritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityZentaDorRechargeRecordBinding extends ViewDataBinding {
    public ActivityZentaDorRechargeRecordBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
