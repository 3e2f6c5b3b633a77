/*
 * Holds final references to each view of the consignor info screen, so the code that drives that
 * screen reaches them without looking them up by id. The class is abstract, so an instance always
 * comes from a subclass that finds each view and passes it to the constructor. The constructor
 * stores each view in the field of the same name. No data flows through this class.
 */
package com.ralritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base holder for the consignor info screen: profile, company, today's goods and call button.
 */
public abstract class ActivityGardeTiaBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView avatarView;
    @NonNull
    public final android.widget.LinearLayout bizContainer;
    @NonNull
    public final android.widget.Button callButton;
    @NonNull
    public final android.widget.TextView bizNameView;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView countView;
    @NonNull
    public final android.widget.TextView phoneView;
    @NonNull
    public final android.widget.TextView scoreView;
    @NonNull
    public final android.widget.TextView goodsTitleView;
    @NonNull
    public final com.ralritec.ui.components.toolbar.ActBarCompt toolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;

    /**
     * Each parameter is stored in the field of the same name, so a subclass must pass the views in
     * this exact order. Two of the seven TextViews swapped here would still compile and show text
     * in the wrong place.
     */
    public ActivityGardeTiaBinding(Object _bindingComponent, View _root
        , android.widget.ImageView avatarView
        , android.widget.LinearLayout bizContainer
        , android.widget.Button callButton
        , android.widget.TextView bizNameView
        , android.widget.TextView nameView
        , android.widget.TextView countView
        , android.widget.TextView phoneView
        , android.widget.TextView scoreView
        , android.widget.TextView goodsTitleView
        , com.ralritec.ui.components.toolbar.ActBarCompt toolbar
        , androidx.recyclerview.widget.RecyclerView list
        ) {
        // 0 is the count of observed local fields given to ViewDataBinding, so this binding
        // watches no observable data.
        super(_bindingComponent, _root, 0);
        this.avatarView = avatarView;
        this.bizContainer = bizContainer;
        this.callButton = callButton;
        this.bizNameView = bizNameView;
        this.nameView = nameView;
        this.countView = countView;
        this.phoneView = phoneView;
        this.scoreView = scoreView;
        this.goodsTitleView = goodsTitleView;
        this.toolbar = toolbar;
        this.list = list;
    }
}
