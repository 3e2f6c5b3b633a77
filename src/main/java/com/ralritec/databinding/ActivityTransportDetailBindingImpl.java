/*
 * Transport detail binding that only finds views: mapBindings fills 28 slots from the inflated
 * tree, and the constructor passes 25 of them to the base class by index before requesting a bind
 * pass. The layout has no variables or expressions, so executeBindings only clears dirtyFlags.
 * hasPendingBindings is therefore true only from construction until that first pass. Slots 2 and 3
 * (transport_detail_box and layout1) are found but kept by no field.
 */
package com.ralritec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralritec.R;
import com.ralritec.ui.components.addressLine.AddressLineCompt;
import com.ralritec.ui.components.gardeTia.GardeTiaCompt;
import com.ralritec.ui.components.infoItem.InfoItemCompt;
import com.ralritec.ui.components.timeline.TimeLineCompt;
import com.ralritec.ui.components.toolbar.ActBarCompt;

public class ActivityTransportDetailBindingImpl extends ActivityTransportDetailBinding  {

    /**
     * Slot 0 is the root ConstraintLayout, and the ids here take indexes 1 to 27, which is why
     * mapBindings is asked for 28 slots.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.transport_detail_toolbar, 1);
        viewIds.put(R.id.transport_detail_box, 2);
        viewIds.put(R.id.layout1, 3);
        viewIds.put(R.id.transport_detail_code, 4);
        viewIds.put(R.id.transport_detail_progress, 5);
        viewIds.put(R.id.transport_detail_datetime, 6);
        viewIds.put(R.id.viewId1, 7);
        viewIds.put(R.id.transport_detail_address_line_compt, 8);
        viewIds.put(R.id.viewId2, 9);
        viewIds.put(R.id.transport_detail_goods_type, 10);
        viewIds.put(R.id.transport_detail_goods_name, 11);
        viewIds.put(R.id.transport_detail_goods_property, 12);
        viewIds.put(R.id.transport_detail_goods_quantity, 13);
        viewIds.put(R.id.transport_detail_load_type, 14);
        viewIds.put(R.id.transport_detail_payment_type, 15);
        viewIds.put(R.id.transport_detail_price, 16);
        viewIds.put(R.id.transport_detail_comment, 17);
        viewIds.put(R.id.viewId3, 18);
        viewIds.put(R.id.transport_detail_receipt_list, 19);
        viewIds.put(R.id.transport_detail_consignor_info, 20);
        viewIds.put(R.id.transport_detail_logs, 21);
        viewIds.put(R.id.transport_detail_handle_container, 22);
        viewIds.put(R.id.transport_detail_reject_btn, 23);
        viewIds.put(R.id.transport_detail_accept_btn, 24);
        viewIds.put(R.id.transport_detail_confirm_btn, 25);
        viewIds.put(R.id.transport_detail_receipt_btn, 26);
        viewIds.put(R.id.transport_detail_evaluate_btn, 27);
    }

    public long dirtyFlags = -1L;

    public ActivityTransportDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must exceed the highest index in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, viewIds));
    }

    // Receives the views found by mapBindings, indexed as in viewIds
    private ActivityTransportDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slot numbers jump. For
        // example, acceptButton comes from slot 24 (transport_detail_accept_btn), gardeTia from
        // slot 20 and the dividers from slots 7, 9 and 18. Each cast must match the layout's view
        // type, or construction throws ClassCastException.
        super(bindingComponent, root, (Button) bindings[24]
            , (AddressLineCompt) bindings[8]
            , (TextView) bindings[4]
            , (InfoItemCompt) bindings[17]
            , (Button) bindings[25]
            , (GardeTiaCompt) bindings[20]
            , (TextView) bindings[6]
            , (Button) bindings[27]
            , (InfoItemCompt) bindings[11]
            , (InfoItemCompt) bindings[12]
            , (InfoItemCompt) bindings[13]
            , (InfoItemCompt) bindings[10]
            , (LinearLayout) bindings[22]
            , (InfoItemCompt) bindings[14]
            , (TimeLineCompt) bindings[21]
            , (InfoItemCompt) bindings[15]
            , (InfoItemCompt) bindings[16]
            , (TextView) bindings[5]
            , (Button) bindings[26]
            , (RecyclerView) bindings[19]
            , (Button) bindings[23]
            , (ActBarCompt) bindings[1]
            , (View) bindings[7]
            , (View) bindings[9]
            , (View) bindings[18]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding after its own tag was cleared.
        setRootTag(root);
        // Sets the flags to 1 and schedules the single pass that clears them.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to bind; the pass only clears the pending flags.
            this.dirtyFlags = 0;
        }
    }
}
