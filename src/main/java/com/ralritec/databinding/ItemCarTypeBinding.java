/*
 * Abstract data-binding base for one item layout; it passes zero as the count of observed local
 * fields.
 */
package com.ralritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCarTypeBinding extends ViewDataBinding {

    public ItemCarTypeBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
