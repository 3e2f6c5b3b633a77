/*
 * Keeps typed references to a location map screen's toolbar component and AMap MapView, filled in
 * by a subclass that finds them in the inflated root.
 */
package com.ralritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.ralritec.ui.components.toolbar.ActBarCompt;

public abstract class ActivityLocationMapBinding extends ViewDataBinding {
  @NonNull
  public final ActBarCompt toolbar;

  @NonNull
  public final MapView mapView;

  public ActivityLocationMapBinding(Object _bindingComponent, View _root,
      ActBarCompt toolbar, MapView mapView) {
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
    this.mapView = mapView;
  }
}
