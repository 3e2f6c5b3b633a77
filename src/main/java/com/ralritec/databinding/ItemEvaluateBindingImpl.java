/*
 * Concrete data binding for an evaluation list item. bindViews maps the layout into a seven-slot
 * array once, and the private constructor casts those slots into the view fields of the super
 * constructor. The constructor then tags the root and calls invalidateAll, which sets dirtyFlags
 * to 1 and requests a rebind. executeBindings clears the flags without writing to any view.
 */
package com.ralritec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.ralritec.R;

public class ItemEvaluateBindingImpl extends ItemEvaluateBinding {

    @Nullable
    public static final SparseIntArray idIndexMap;

    static {
        idIndexMap = new SparseIntArray();
        // Slot indices 1 through 6 follow the order of these puts; slot 0 is reserved for the
        // root.
        idIndexMap.put(R.id.cardView2, 1);
        idIndexMap.put(R.id.item_evaluate_avatar, 2);
        idIndexMap.put(R.id.item_evaluate_name, 3);
        idIndexMap.put(R.id.item_evaluate_create_dt, 4);
        idIndexMap.put(R.id.item_evaluate_score_image, 5);
        idIndexMap.put(R.id.item_evaluate_score_text, 6);
    }

    /**
     * Starts at -1 with every bit set, so a pending binding is reported even before invalidateAll
     * runs.
     */
    public long dirtyFlags = -1L;

    public ItemEvaluateBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Going through this(...) lets the view array be built before super() runs, because no
        // work can come ahead of the super call inside a constructor.
        this(component, root, bindViews(component, root));
    }

    // Views are mapped once and handed on to the super constructor.
    private ItemEvaluateBindingImpl(DataBindingComponent component, View root, Object[] views) {
        // Slots go in the order of the super signature, 2, 4, 3, 5, 6, so item_evaluate_create_dt
        // comes before item_evaluate_name even though its index is higher.
        super(component, root, (ImageView) views[2], (TextView) views[4], (TextView) views[3], (ImageView) views[5], (TextView) views[6]);
        CardView card = (CardView) views[1];
        LinearLayout rootView = (LinearLayout) views[0];

        rootView.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    private static Object[] bindViews(DataBindingComponent component, View root) {
        // Seven slots: root plus six id'd views; null means the layout has no included layouts.
        return mapBindings(component, root, 7, null, idIndexMap);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only marks the binding clean.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags) != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variableId as handled, but keeps no value.
        return true;
    }
}
