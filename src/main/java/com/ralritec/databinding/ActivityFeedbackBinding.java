/*
 * Holds the feedback screen's toolbar, input field and submit button as final fields set once by
 * the constructor. The 0 passed to ViewDataBinding means no observed local fields, and subclasses
 * must supply the views in this parameter order.
 */
package com.ralritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final com.ralritec.ui.components.toolbar.ActBarCompt toolbar;
    @NonNull
    public final android.widget.EditText feedbackInput;
    @NonNull
    public final android.widget.Button submitButton;
    public ActivityFeedbackBinding(Object _bindingComponent, View _root, com.ralritec.ui.components.toolbar.ActBarCompt toolbar, android.widget.EditText feedbackInput, android.widget.Button submitButton) {
        super(_bindingComponent, _root, 0);
        this.toolbar = toolbar;
        this.feedbackInput = feedbackInput;
        this.submitButton = submitButton;
    }
}
