/*
 * Abstract binding for the cargo fragment that holds five views handed in by a subclass: a button,
 * a RecyclerView, a SwipeRefreshLayout and two AreaDictCompt views for the start and end areas. It
 * registers zero observable fields with ViewDataBinding.
 */
package com.ralritec.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralritec.ui.components.areadict.AreaDictCompt;

public abstract class FragmentCargoBinding extends ViewDataBinding {
    @NonNull
    public final Button cargoButton;

    @NonNull
    public final RecyclerView cargoRecycler;

    @NonNull
    public final AreaDictCompt startAreaDict;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final AreaDictCompt endAreaDict;

    public FragmentCargoBinding(Object _bindingComponent, View _root, Button cargoButton, RecyclerView cargoRecycler,
                                   AreaDictCompt startAreaDict, SwipeRefreshLayout refreshLayout, AreaDictCompt endAreaDict
    ) {
        // The fields are final and assigned once after super, so a subclass must pass all five
        // views through this constructor.
        super(_bindingComponent, _root, 0);
        this.cargoButton = cargoButton;
        this.cargoRecycler = cargoRecycler;
        this.startAreaDict = startAreaDict;
        this.refreshLayout = refreshLayout;
        this.endAreaDict = endAreaDict;
    }
}
