/*
 * Abstract base for the withdraw screen binding, holding final references to a top layout, a
 * bottom layout and the toolbar, which a subclass passes in this constructor order.
 */
package com.ralritec.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ralritec.ui.components.toolbar.ActBarCompt;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ActBarCompt toolbar;


    public ActivityWithdrawBinding(Object _bindingComponent, View _root
        , LinearLayout topLayout
        , LinearLayout bottomLayout
        , ActBarCompt toolbar
    ) {
        // 0 means the binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.toolbar = toolbar;
    }

}
