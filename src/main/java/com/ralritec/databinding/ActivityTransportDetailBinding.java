/*
 * Abstract base for the transport detail screen binding, holding final references to twenty-five
 * views: text views, info items, buttons, a receipt list, a timeline and three dividers. A
 * subclass finds each view in the inflated layout and passes it through the constructor. The
 * subclass must supply the views in exactly the constructor's parameter order. The class has no
 * binding expressions; its fields only expose the views.
 */
package com.ralritec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralritec.ui.components.addressLine.AddressLineCompt;
import com.ralritec.ui.components.gardeTia.GardeTiaCompt;
import com.ralritec.ui.components.infoItem.InfoItemCompt;
import com.ralritec.ui.components.timeline.TimeLineCompt;
import com.ralritec.ui.components.toolbar.ActBarCompt;

public abstract class ActivityTransportDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button acceptButton;
    /**
     * An AddressLineCompt; the subclass fills it from the view with id
     * transport_detail_address_line_compt.
     */
    @NonNull
    public final AddressLineCompt addressLine;
    @NonNull
    public final TextView code;
    /**
     * An InfoItemCompt rather than plain text, filled from transport_detail_comment.
     */
    @NonNull
    public final InfoItemCompt comment;
    @NonNull
    public final Button confirmButton;
    /**
     * Filled from the view with id transport_detail_consignor_info, so the field name does not
     * match its layout id.
     */
    @NonNull
    public final GardeTiaCompt gardeTia;
    @NonNull
    public final TextView datetime;
    @NonNull
    public final Button evaluateButton;
    @NonNull
    public final InfoItemCompt goodsName;
    @NonNull
    public final InfoItemCompt goodsProperty;
    @NonNull
    public final InfoItemCompt goodsQuantity;
    @NonNull
    public final InfoItemCompt goodsType;
    /**
     * The LinearLayout with id transport_detail_handle_container.
     */
    @NonNull
    public final LinearLayout handleContainer;
    @NonNull
    public final InfoItemCompt loadType;
    @NonNull
    public final TimeLineCompt logTimeline;
    @NonNull
    public final InfoItemCompt paymentType;
    @NonNull
    public final InfoItemCompt price;
    @NonNull
    public final TextView progress;
    @NonNull
    public final Button receiptButton;
    /**
     * A RecyclerView; no adapter or layout manager is set by any binding code here.
     */
    @NonNull
    public final RecyclerView receiptList;
    @NonNull
    public final Button rejectButton;
    @NonNull
    public final ActBarCompt toolbar;
    /**
     * The three dividers are plain Views taken from the layout ids viewId1, viewId2 and viewId3.
     */
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;


    public ActivityTransportDetailBinding(Object _bindingComponent, View _root
        , Button acceptButton
        , AddressLineCompt addressLine
        , TextView code
        , InfoItemCompt comment
        , Button confirmButton
        , GardeTiaCompt gardeTia
        , TextView datetime
        , Button evaluateButton
        , InfoItemCompt goodsName
        , InfoItemCompt goodsProperty
        , InfoItemCompt goodsQuantity
        , InfoItemCompt goodsType
        , LinearLayout handleContainer
        , InfoItemCompt loadType
        , TimeLineCompt logTimeline
        , InfoItemCompt paymentType
        , InfoItemCompt price
        , TextView progress
        , Button receiptButton
        , RecyclerView receiptList
        , Button rejectButton
        , ActBarCompt toolbar
        , View divider1
        , View divider2
        , View divider3
    ) {
        // 0 means no observed local fields, so the subclass's onFieldChange has nothing to report.
        super(_bindingComponent, _root, 0);
        this.acceptButton = acceptButton;
        this.addressLine = addressLine;
        this.code = code;
        this.comment = comment;
        this.confirmButton = confirmButton;
        this.gardeTia = gardeTia;
        this.datetime = datetime;
        this.evaluateButton = evaluateButton;
        this.goodsName = goodsName;
        this.goodsProperty = goodsProperty;
        this.goodsQuantity = goodsQuantity;
        this.goodsType = goodsType;
        this.handleContainer = handleContainer;
        this.loadType = loadType;
        this.logTimeline = logTimeline;
        this.paymentType = paymentType;
        this.price = price;
        this.progress = progress;
        this.receiptButton = receiptButton;
        this.receiptList = receiptList;
        this.rejectButton = rejectButton;
        this.toolbar = toolbar;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
    }

}
