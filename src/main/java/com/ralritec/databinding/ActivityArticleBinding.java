/*
 * Holds the article layout's toolbar and content text as public final fields, set once by a
 * subclass that finds the views. No variables are declared, and the zero passed to the base class
 * means no fields are observed.
 */
package com.ralritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base holder for the article screen: toolbar (the title) and the agreement text.
 */
public abstract class ActivityArticleBinding extends ViewDataBinding {
    @NonNull
    public final com.ralritec.ui.components.toolbar.ActBarCompt toolbar;
    @NonNull
    public final android.widget.TextView contentText;

    public ActivityArticleBinding(Object _bindingComponent, View _root
        , com.ralritec.ui.components.toolbar.ActBarCompt toolbar
        , android.widget.TextView contentText
        ) {
        super(_bindingComponent, _root, 0);
        this.toolbar = toolbar;
        this.contentText = contentText;
    }
}
