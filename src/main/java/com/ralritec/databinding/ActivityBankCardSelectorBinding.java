/*
 * Holds typed references to the bank-card selector's toolbar and list, both supplied by the
 * subclass; the 0 passed to ViewDataBinding leaves no observable fields to watch.
 */
package com.ralritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBankCardSelectorBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final com.ralritec.ui.components.toolbar.ActBarCompt toolbar;
    public ActivityBankCardSelectorBinding(Object _bindingComponent, View _root
        , androidx.recyclerview.widget.RecyclerView list
        , com.ralritec.ui.components.toolbar.ActBarCompt toolbar
        ) {
        super(_bindingComponent, _root, 0);
        this.list = list;
        this.toolbar = toolbar;
    }
}
