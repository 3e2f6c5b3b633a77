/*
 * Holds the main screen's bottom navigation bar, the only view this binding exposes, assigned once
 * from a view a subclass has already found.
 */
package com.ralritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavBar;

  public ActivityMainBinding(Object _bindingComponent, View _root,
      BottomNavigationView bottomNavBar) {
    super(_bindingComponent, _root, 0);
    this.bottomNavBar = bottomNavBar;
  }
}
