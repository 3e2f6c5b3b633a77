/*
 * Abstract base for the transport screen binding. It holds final references to the tab layout,
 * view pager and toolbar, which a subclass finds in the inflated layout and passes in.
 */
package com.ralritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralritec.ui.components.toolbar.ActBarCompt;

public abstract class ActivityTransportBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout transportTabLayout;
    @NonNull
    public final ViewPager2 transportTabViewPager;
    @NonNull
    public final ActBarCompt transportToolbar;


    public ActivityTransportBinding(Object _bindingComponent, View _root
        , TabLayout transportTabLayout
        , ViewPager2 transportTabViewPager
        , ActBarCompt transportToolbar
    ) {
        // 0 tells ViewDataBinding that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.transportTabLayout = transportTabLayout;
        this.transportTabViewPager = transportTabViewPager;
        this.transportToolbar = transportToolbar;
    }

}
