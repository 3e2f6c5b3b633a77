/*
 * Holds the appraisal detail layout's views as public final fields, set once from nine views a
 * subclass passes in, with no variables and no observed fields. The toolbar is stored twice, as
 * toolbar and as elveBexTitleBar. Both names refer to the same object, so a title or listener set
 * through one shows through the other.
 */
package com.ralritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base holder for the appraisal detail screen: order card, score and comment.
 * Where two callers name a view differently, the view is held under both names.
 */
public abstract class ActivityElveBexBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView commentText;
    @NonNull
    public final android.widget.TextView goodsInfoText;
    @NonNull
    public final android.widget.TextView loadAddressText;
    @NonNull
    public final android.widget.TextView shipperNameText;
    @NonNull
    public final android.widget.TextView unloadAddressText;
    @NonNull
    public final android.widget.ImageView scoreImage;
    @NonNull
    public final android.widget.TextView scoreText;
    @NonNull
    public final com.ralritec.ui.components.toolbar.ActBarCompt toolbar;
    /**
     * Has no parameter of its own; it is assigned from the toolbar parameter.
     */
    @NonNull
    public final com.ralritec.ui.components.toolbar.ActBarCompt elveBexTitleBar;
    @NonNull
    public final android.widget.ImageView avatarImage;

    /**
     * Five TextView parameters come first, and scoreText follows scoreImage. Same-typed neighbours
     * can be swapped without a compile error, so this order must match the subclass's call.
     */
    public ActivityElveBexBinding(Object _bindingComponent, View _root
        , android.widget.TextView commentText
        , android.widget.TextView goodsInfoText
        , android.widget.TextView loadAddressText
        , android.widget.TextView shipperNameText
        , android.widget.TextView unloadAddressText
        , android.widget.ImageView scoreImage
        , android.widget.TextView scoreText
        , com.ralritec.ui.components.toolbar.ActBarCompt toolbar
        , android.widget.ImageView avatarImage
        ) {
        super(_bindingComponent, _root, 0);
        this.commentText = commentText;
        this.goodsInfoText = goodsInfoText;
        this.loadAddressText = loadAddressText;
        this.shipperNameText = shipperNameText;
        this.unloadAddressText = unloadAddressText;
        this.scoreImage = scoreImage;
        this.scoreText = scoreText;
        this.toolbar = toolbar;
        this.elveBexTitleBar = toolbar;
        this.avatarImage = avatarImage;
    }
}
