/*
 * Keeps the transport layout's list and its swipe-to-refresh container as final fields, which a
 * subclass sets once through the constructor.
 */
package com.ralritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentTransportBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView fragmentTransportList;
    @NonNull
    public final SwipeRefreshLayout fragmentTransportSrl;
    public FragmentTransportBinding(Object _bindingComponent, View _root,
        RecyclerView fragmentTransportList, SwipeRefreshLayout fragmentTransportSrl) {
        // Passes 0 local fields to the base class, so nothing in this layout is observed.
        super(_bindingComponent, _root, 0);
        this.fragmentTransportList = fragmentTransportList;
        this.fragmentTransportSrl = fragmentTransportSrl;
    }
}
