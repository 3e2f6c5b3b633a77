/*
 * Holds typed references to the bank-card list screen's toolbar, swipe-refresh container and list;
 * the subclass looks them up, and this constructor only stores them.
 */
package com.ralritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBankCardBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh;
    @NonNull
    public final com.ralritec.ui.components.toolbar.ActBarCompt toolbar;
    public ActivityBankCardBinding(Object _bindingComponent, View _root
        , androidx.recyclerview.widget.RecyclerView list
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh
        , com.ralritec.ui.components.toolbar.ActBarCompt toolbar
        ) {
        // Passing 0 as the local field count means no observable fields are watched for this
        // layout.
        super(_bindingComponent, _root, 0);
        this.list = list;
        this.refresh = refresh;
        this.toolbar = toolbar;
    }
}
