/*
 * Abstract base for the timeline binding; it declares no views and registers zero observable
 * fields.
 */
package com.ralritec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ComTimelineBinding extends ViewDataBinding {
    public ComTimelineBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
