/*
 * Holds the goods detail layout's views as public final fields, set once from the fifteen views a
 * subclass passes in. It declares no variables and observes no fields. Nothing here fills any text
 * or item or wires the call button; that is left to the code that reads these fields.
 */
package com.ralritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base holder for the goods detail screen: times, address line, goods items, consignor card and call button.
 */
public abstract class ActivityCargoDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button callConsignor;
    @NonNull
    public final com.ralritec.ui.components.addressLine.AddressLineCompt addressLine;
    /**
     * One of seven InfoItemCompt fields. Because they share a type, the constructor's parameter
     * order alone decides which view each name holds, and a swap would compile without error.
     */
    @NonNull
    public final com.ralritec.ui.components.infoItem.InfoItemCompt truckModelItem;
    @NonNull
    public final com.ralritec.ui.components.infoItem.InfoItemCompt commentItem;
    /**
     * Held under its own component type; nothing here reads or sets it.
     */
    @NonNull
    public final com.ralritec.ui.components.gardeTia.GardeTiaCompt consignor;
    @NonNull
    public final com.ralritec.ui.components.infoItem.InfoItemCompt goodsNameItem;
    @NonNull
    public final com.ralritec.ui.components.infoItem.InfoItemCompt goodsTypeItem;
    @NonNull
    public final com.ralritec.ui.components.infoItem.InfoItemCompt loadUnloadItem;
    @NonNull
    public final com.ralritec.ui.components.infoItem.InfoItemCompt payCommentItem;
    @NonNull
    public final com.ralritec.ui.components.infoItem.InfoItemCompt priceItem;
    @NonNull
    public final com.ralritec.ui.components.toolbar.ActBarCompt toolbar;
    @NonNull
    public final android.widget.TextView createTimeText;
    @NonNull
    public final android.widget.TextView mileageText;
    /**
     * Typed only as View, so without a cast only base View methods are available on it, and the
     * same holds for divider2.
     */
    @NonNull
    public final android.view.View divider1;
    @NonNull
    public final android.view.View divider2;

    /**
     * Parameter order must match the order in which a subclass passes the resolved views.
     * createTimeText and mileageText are both TextView, and divider1 and divider2 are both View,
     * so either pair could also be swapped unnoticed.
     */
    public ActivityCargoDetailBinding(Object _bindingComponent, View _root
        , android.widget.Button callConsignor
        , com.ralritec.ui.components.addressLine.AddressLineCompt addressLine
        , com.ralritec.ui.components.infoItem.InfoItemCompt truckModelItem
        , com.ralritec.ui.components.infoItem.InfoItemCompt commentItem
        , com.ralritec.ui.components.gardeTia.GardeTiaCompt consignor
        , com.ralritec.ui.components.infoItem.InfoItemCompt goodsNameItem
        , com.ralritec.ui.components.infoItem.InfoItemCompt goodsTypeItem
        , com.ralritec.ui.components.infoItem.InfoItemCompt loadUnloadItem
        , com.ralritec.ui.components.infoItem.InfoItemCompt payCommentItem
        , com.ralritec.ui.components.infoItem.InfoItemCompt priceItem
        , com.ralritec.ui.components.toolbar.ActBarCompt toolbar
        , android.widget.TextView createTimeText
        , android.widget.TextView mileageText
        , android.view.View divider1
        , android.view.View divider2
        ) {
        super(_bindingComponent, _root, 0);
        this.callConsignor = callConsignor;
        this.addressLine = addressLine;
        this.truckModelItem = truckModelItem;
        this.commentItem = commentItem;
        this.consignor = consignor;
        this.goodsNameItem = goodsNameItem;
        this.goodsTypeItem = goodsTypeItem;
        this.loadUnloadItem = loadUnloadItem;
        this.payCommentItem = payCommentItem;
        this.priceItem = priceItem;
        this.toolbar = toolbar;
        this.createTimeText = createTimeText;
        this.mileageText = mileageText;
        this.divider1 = divider1;
        this.divider2 = divider2;
    }
}
