/*
 * Holds the evaluate layout's fifteen views as public final fields, plus one bindable view model
 * variable. Each of the three ratings has a checked and an unchecked LinearLayout, giving six
 * separate fields. The base only reads the view model back in getViewModel, and storing it is left
 * to the subclass.
 */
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
    public final android.widget.LinearLayout badCheckedView;
    @NonNull
    public final android.widget.LinearLayout badUncheckedView;
    @NonNull
    public final android.widget.LinearLayout goodCheckedView;
    @NonNull
    public final android.widget.LinearLayout goodUncheckedView;
    @NonNull
    public final android.widget.EditText commentInput;
    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final com.ralritec.ui.components.toolbar.ActBarCompt toolbar;
    @NonNull
    public final android.widget.LinearLayout mediumCheckedView;
    @NonNull
    public final android.widget.LinearLayout mediumUncheckedView;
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
    public final com.ralritec.ui.components.wordWrap.WordWrapView tagsView;

    @Bindable
    protected com.ralritec.ui.pages.evaluate.EvaluateViewModel mViewModel;

    /**
     * The bad and good checked/unchecked pairs come first, and the medium pair follows the
     * toolbar. All six share the LinearLayout type, so a swap compiles but mixes the ratings'
     * states.
     */
    public ActivityEvaluateBinding(Object _bindingComponent, View _root
        , android.widget.LinearLayout badCheckedView
        , android.widget.LinearLayout badUncheckedView
        , android.widget.LinearLayout goodCheckedView
        , android.widget.LinearLayout goodUncheckedView
        , android.widget.EditText commentInput
        , android.widget.Button submitButton
        , com.ralritec.ui.components.toolbar.ActBarCompt toolbar
        , android.widget.LinearLayout mediumCheckedView
        , android.widget.LinearLayout mediumUncheckedView
        , android.widget.ImageView avatarView
        , android.widget.TextView goodsView
        , android.widget.TextView loadAddressView
        , android.widget.TextView nameView
        , android.widget.TextView unloadAddressView
        , com.ralritec.ui.components.wordWrap.WordWrapView tagsView
        ) {
        super(_bindingComponent, _root, 0);
        this.badCheckedView = badCheckedView;
        this.badUncheckedView = badUncheckedView;
        this.goodCheckedView = goodCheckedView;
        this.goodUncheckedView = goodUncheckedView;
        this.commentInput = commentInput;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
        this.mediumCheckedView = mediumCheckedView;
        this.mediumUncheckedView = mediumUncheckedView;
        this.avatarView = avatarView;
        this.goodsView = goodsView;
        this.loadAddressView = loadAddressView;
        this.nameView = nameView;
        this.unloadAddressView = unloadAddressView;
        this.tagsView = tagsView;
    }

    @Nullable
    public com.ralritec.ui.pages.evaluate.EvaluateViewModel getViewModel() {
        // Null while nothing has stored a view model in mViewModel, so callers must check before
        // use.
        return mViewModel;
    }

    /**
     * Each subclass supplies this, and the base gives no default. The field therefore changes only
     * through that override or other subclass code.
     */
    public abstract void setViewModel(@Nullable com.ralritec.ui.pages.evaluate.EvaluateViewModel viewModel);
}
