/*
 * Keeps typed references to a message screen's RecyclerView, SwipeRefreshLayout and toolbar
 * component. The constructor stores them in the order given, so a subclass must pass the list
 * before the refresh layout.
 */
package com.ralritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralritec.ui.components.toolbar.ActBarCompt;

public abstract class ActivityMessageCenterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ActBarCompt toolbar;

  public ActivityMessageCenterBinding(Object _bindingComponent, View _root,
      RecyclerView messageList, SwipeRefreshLayout refreshLayout, ActBarCompt toolbar) {
    super(_bindingComponent, _root, 0);
    this.messageList = messageList;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }
}
