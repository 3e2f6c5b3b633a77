/*
 * Holds the two views of the evaluate layout, a list and the swipe-to-refresh container around it,
 * as final fields that a subclass sets once through the constructor.
 */
package com.ralritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentEvaluateBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView fragmentEvaluateList;
    @NonNull
    public final SwipeRefreshLayout fragmentEvaluateSrl;
    public FragmentEvaluateBinding(Object _bindingComponent, View _root,
        RecyclerView fragmentEvaluateList, SwipeRefreshLayout fragmentEvaluateSrl) {
        // The 0 tells the base class that this layout observes no local fields.
        super(_bindingComponent, _root, 0);
        this.fragmentEvaluateList = fragmentEvaluateList;
        this.fragmentEvaluateSrl = fragmentEvaluateSrl;
    }
}
