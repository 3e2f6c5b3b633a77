/*
 * Holds the certification selector's toolbar and its two choice buttons as public final fields,
 * assigned once from views a subclass resolves. It declares no variables, and the zero passed to
 * the base class means no fields are observed.
 */
package com.ralritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base holder for the certification selector: toolbar and the normal / truck choices.
 */
public abstract class ActivityAuthSelectorBinding extends ViewDataBinding {
    @NonNull
    public final com.ralritec.ui.components.toolbar.ActBarCompt toolbar;
    /**
     * Both choices are plain Buttons, so constructor order alone decides which field holds the
     * normal choice and which holds the truck choice.
     */
    @NonNull
    public final android.widget.Button authSelectorNormal;
    @NonNull
    public final android.widget.Button authSelectorTruck;

    public ActivityAuthSelectorBinding(Object _bindingComponent, View _root
        , com.ralritec.ui.components.toolbar.ActBarCompt toolbar
        , android.widget.Button authSelectorNormal
        , android.widget.Button authSelectorTruck
        ) {
        super(_bindingComponent, _root, 0);
        this.toolbar = toolbar;
        this.authSelectorNormal = authSelectorNormal;
        this.authSelectorTruck = authSelectorTruck;
    }
}
