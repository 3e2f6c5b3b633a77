/*
 * Holds the balance detail layout's list, pull-to-refresh container and toolbar as public final
 * fields, assigned once from views a subclass passes in. No variables are declared and no fields
 * are observed, so filling the list and handling refresh are left to the code using these fields.
 */
package com.ralritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base holder for the balance detail screen: payment list, pull-to-refresh and toolbar.
 */
public abstract class ActivityBalancedDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final com.ralritec.ui.components.toolbar.ActBarCompt navBar;

    public ActivityBalancedDetailBinding(Object _bindingComponent, View _root
        , androidx.recyclerview.widget.RecyclerView list
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , com.ralritec.ui.components.toolbar.ActBarCompt navBar
        ) {
        super(_bindingComponent, _root, 0);
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.navBar = navBar;
    }
}
