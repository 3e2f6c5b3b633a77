/*
 * Base binding for a screen with name and status texts, two side layouts, an avatar, an action
 * button, a RecyclerView inside a SwipeRefreshLayout, a toolbar and an emptyView. Each is a final
 * field set once by the constructor in parameter order, so a subclass must pass the ten views in
 * exactly that order. The 0 given to ViewDataBinding means no fields are observed, and there are
 * no variables or setters here.
 */
package com.ralritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityZentaDorTongBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.LinearLayout leftLayout;
    @NonNull
    public final android.widget.LinearLayout rightLayout;
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final com.ralritec.ui.components.toolbar.ActBarCompt toolbar;
    @NonNull
    public final android.view.View emptyView;
    public ActivityZentaDorTongBinding(Object _bindingComponent, View _root, android.widget.TextView nameText, android.widget.TextView statusText, android.widget.LinearLayout leftLayout, android.widget.LinearLayout rightLayout, android.widget.ImageView avatarImage, android.widget.Button actionButton, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, com.ralritec.ui.components.toolbar.ActBarCompt toolbar, android.view.View emptyView) {
        super(_bindingComponent, _root, 0);
        this.nameText = nameText;
        this.statusText = statusText;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.avatarImage = avatarImage;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.emptyView = emptyView;
    }
}
