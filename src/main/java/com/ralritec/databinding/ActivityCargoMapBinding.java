/*
 * Holds typed references to the cargo-map screen's toolbar and map view, both supplied by the
 * subclass; the 0 passed to ViewDataBinding means no observable fields are tracked.
 */
package com.ralritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCargoMapBinding extends ViewDataBinding {
    @NonNull
    public final com.ralritec.ui.components.toolbar.ActBarCompt toolbar;
    @NonNull
    public final com.amap.api.maps.MapView mapView;
    public ActivityCargoMapBinding(Object _bindingComponent, View _root
        , com.ralritec.ui.components.toolbar.ActBarCompt toolbar
        , com.amap.api.maps.MapView mapView
        ) {
        super(_bindingComponent, _root, 0);
        this.toolbar = toolbar;
        this.mapView = mapView;
    }
}
