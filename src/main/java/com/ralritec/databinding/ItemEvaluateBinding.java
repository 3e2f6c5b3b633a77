/*
 * Holds the views of one evaluation row (avatar, date, name, score icon and score text) and
 * inflates that row's layout through data binding. inflate is the way in: it builds the binding
 * for item_evaluate and returns it as this type.
 */
package com.ralritec.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ralritec.R;

/**
 * Base holder for one row of the evaluation lists.
 */
public abstract class ItemEvaluateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.widget.TextView createDt;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.ImageView scoreIcon;
    @NonNull
    public final android.widget.TextView scoreText;

    public ItemEvaluateBinding(Object _bindingComponent, View _root
        , android.widget.ImageView avatar
        , android.widget.TextView createDt
        , android.widget.TextView name
        , android.widget.ImageView scoreIcon
        , android.widget.TextView scoreText
        ) {
        super(_bindingComponent, _root, 0);
        this.avatar = avatar;
        this.createDt = createDt;
        this.name = name;
        this.scoreIcon = scoreIcon;
        this.scoreText = scoreText;
    }

    /**
     * From a RecyclerView adapter, pass the parent with attachToRoot false, since the list
     * attaches rows itself. The null last argument means no binding component.
     */
    @NonNull
    public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_evaluate, root, attachToRoot, null);
    }
}
