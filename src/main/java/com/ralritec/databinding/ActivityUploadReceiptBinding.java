/*
 * Abstract base for the upload-receipt screen binding. It keeps final references to the upload
 * list, toolbar and submit button, which a subclass finds in the layout and passes in this
 * constructor order.
 */
package com.ralritec.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralritec.ui.components.toolbar.ActBarCompt;

public abstract class ActivityUploadReceiptBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView uploadList;
    @NonNull
    public final ActBarCompt toolbar;
    @NonNull
    public final Button submitButton;


    public ActivityUploadReceiptBinding(Object _bindingComponent, View _root
        , RecyclerView uploadList
        , ActBarCompt toolbar
        , Button submitButton
    ) {
        // 0 means the binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.uploadList = uploadList;
        this.toolbar = toolbar;
        this.submitButton = submitButton;
    }

}
