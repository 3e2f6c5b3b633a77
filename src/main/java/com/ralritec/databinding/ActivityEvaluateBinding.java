package com.ralritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base holder for the evaluate screen: the three rating choices (checked/unchecked), tags, comment, submit and the order card.
 */
public abstract class ActivityEvaluateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout a;
    @NonNull
    public final android.widget.LinearLayout b;
    @NonNull
    public final android.widget.LinearLayout c;
    @NonNull
    public final android.widget.LinearLayout d;
    @NonNull
    public final android.widget.EditText e;
    @NonNull
    public final android.widget.Button f;
    @NonNull
    public final com.ralritec.ui.components.toolbar.ActBarCompt g;
    @NonNull
    public final android.widget.LinearLayout h;
    @NonNull
    public final android.widget.LinearLayout j;
    @NonNull
    public final android.widget.ImageView avatarView;
    @NonNull
    public final android.widget.TextView goodsView;
    @NonNull
    public final android.widget.TextView loadAddressView;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView unloadAddressView;
    @NonNull
    public final com.ralritec.ui.components.wordWrap.WordWrapView q;

    @Bindable
    protected com.ralritec.ui.pages.evaluate.EvaluateViewModel mViewModel;

    public ActivityEvaluateBinding(Object _bindingComponent, View _root
        , android.widget.LinearLayout a
        , android.widget.LinearLayout b
        , android.widget.LinearLayout c
        , android.widget.LinearLayout d
        , android.widget.EditText e
        , android.widget.Button f
        , com.ralritec.ui.components.toolbar.ActBarCompt g
        , android.widget.LinearLayout h
        , android.widget.LinearLayout j
        , android.widget.ImageView avatarView
        , android.widget.TextView goodsView
        , android.widget.TextView loadAddressView
        , android.widget.TextView nameView
        , android.widget.TextView unloadAddressView
        , com.ralritec.ui.components.wordWrap.WordWrapView q
        ) {
        super(_bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.j = j;
        this.avatarView = avatarView;
        this.goodsView = goodsView;
        this.loadAddressView = loadAddressView;
        this.nameView = nameView;
        this.unloadAddressView = unloadAddressView;
        this.q = q;
    }

    @Nullable
    public com.ralritec.ui.pages.evaluate.EvaluateViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.ralritec.ui.pages.evaluate.EvaluateViewModel viewModel);
}
