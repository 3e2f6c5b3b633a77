/*
 * Declares the typed view references of the line screen layout. These are a refreshable list, two
 * AreaDictCompt components named for load and unload info, and a vendor block with name, address,
 * avatar and call icon. A separate RelativeLayout, frmLineVendorNone, has its own call Button. A
 * subclass supplies every view once through the constructor, and the fields are final, so they
 * never change afterwards.
 */
package com.ralritec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralritec.ui.components.areadict.AreaDictCompt;

public abstract class FragmentLineBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView frmLineList;
    @NonNull
    public final AreaDictCompt frmLineLoadInfo;
    @NonNull
    public final SwipeRefreshLayout frmLineSwiper;
    @NonNull
    public final AreaDictCompt frmLineUnloadInfo;
    @NonNull
    public final TextView frmLineVendorAddr;
    @NonNull
    public final ImageView frmLineVendorAvatar;
    @NonNull
    public final ImageView frmLineVendorCall;
    @NonNull
    public final LinearLayout frmLineVendorInfo;
    @NonNull
    public final TextView frmLineVendorName;
    @NonNull
    public final RelativeLayout frmLineVendorNone;
    @NonNull
    public final Button frmLineVendorNoneCall;
    /**
     * The parameters follow the fields in alphabetical order, not layout order, so a subclass must
     * pass each view in exactly this sequence. The two ImageView parameters, like the two
     * AreaDictCompt ones, share a type, so a swap would compile but bind the wrong view.
     */
    public FragmentLineBinding(Object _bindingComponent, View _root,
        RecyclerView frmLineList, AreaDictCompt frmLineLoadInfo, SwipeRefreshLayout frmLineSwiper,
        AreaDictCompt frmLineUnloadInfo, TextView frmLineVendorAddr, ImageView frmLineVendorAvatar,
        ImageView frmLineVendorCall, LinearLayout frmLineVendorInfo, TextView frmLineVendorName,
        RelativeLayout frmLineVendorNone, Button frmLineVendorNoneCall) {
        // Zero local fields, because this layout observes nothing.
        super(_bindingComponent, _root, 0);
        this.frmLineList = frmLineList;
        this.frmLineLoadInfo = frmLineLoadInfo;
        this.frmLineSwiper = frmLineSwiper;
        this.frmLineUnloadInfo = frmLineUnloadInfo;
        this.frmLineVendorAddr = frmLineVendorAddr;
        this.frmLineVendorAvatar = frmLineVendorAvatar;
        this.frmLineVendorCall = frmLineVendorCall;
        this.frmLineVendorInfo = frmLineVendorInfo;
        this.frmLineVendorName = frmLineVendorName;
        this.frmLineVendorNone = frmLineVendorNone;
        this.frmLineVendorNoneCall = frmLineVendorNoneCall;
    }
}
