/*
 * Holds the three views of the about layout as public final fields, filled once from a subclass
 * that finds the views and passes them in. It declares no variables and computes nothing.
 */
package com.ralritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base holder for the about screen: toolbar, version text and the check-update button.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final com.ralritec.ui.components.toolbar.ActBarCompt titleBar;
    @NonNull
    public final android.widget.TextView versionText;
    @NonNull
    public final android.widget.Button aboutBtnCheckVersion;

    public ActivityAboutBinding(Object _bindingComponent, View _root
        , com.ralritec.ui.components.toolbar.ActBarCompt titleBar
        , android.widget.TextView versionText
        , android.widget.Button aboutBtnCheckVersion
        ) {
        // Passes zero as the count of observed local fields, since nothing in this layout is
        // watched for changes.
        super(_bindingComponent, _root, 0);
        this.titleBar = titleBar;
        this.versionText = versionText;
        this.aboutBtnCheckVersion = aboutBtnCheckVersion;
    }
}
