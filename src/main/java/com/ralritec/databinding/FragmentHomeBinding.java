/*
 * Gives the home tab's code final references to its views. The constructor takes twelve views but
 * fills sixteen fields, because four views are stored twice: once under the frgHome name and once
 * under a second name. Both names lead to the same object, so a change made through either one
 * shows on the single view. A subclass supplies the views, and the class keeps no state beyond
 * these references.
 */
package com.ralritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base holder for the home tab: top bar, banner, carrier panel and the in-progress transports.
 * Where two callers name a view differently, the view is held under both names.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnHomeOrderMore;
    @NonNull
    public final android.widget.TextView balanceText;
    @NonNull
    public final android.widget.LinearLayout frgHomeFuel;
    /**
     * Same LinearLayout as frgHomeFuel, not a second view.
     */
    @NonNull
    public final android.widget.LinearLayout zentaDorView;
    @NonNull
    public final android.widget.TextView zentaDorBalanceText;
    @NonNull
    public final android.widget.LinearLayout frgHomeFuelNone;
    /**
     * Same view as frgHomeFuelNone.
     */
    @NonNull
    public final android.widget.LinearLayout noZentaDorView;
    @NonNull
    public final android.widget.TextView totalDealText;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout frgHomeRefresh;
    /**
     * Same SwipeRefreshLayout as frgHomeRefresh. A refresh listener set through one name replaces
     * a listener set through the other, since the layout keeps only one.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final android.widget.LinearLayout frgHomeOrderBtn;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView frgHomeList;
    @NonNull
    public final android.widget.LinearLayout frgHomeWallet;
    @NonNull
    public final com.youth.banner.Banner frgHomeBanner;
    /**
     * Same Banner object as frgHomeBanner.
     */
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final com.ralritec.ui.components.toolbar.RootBarCompt frgHomeTopBar;

    /**
     * The alias fields have no parameters of their own. Every final field must be assigned in this
     * constructor, so removing a partner parameter leaves its alias without a source.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root
        , android.widget.Button btnHomeOrderMore
        , android.widget.TextView balanceText
        , android.widget.LinearLayout frgHomeFuel
        , android.widget.TextView zentaDorBalanceText
        , android.widget.LinearLayout frgHomeFuelNone
        , android.widget.TextView totalDealText
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout frgHomeRefresh
        , android.widget.LinearLayout frgHomeOrderBtn
        , androidx.recyclerview.widget.RecyclerView frgHomeList
        , android.widget.LinearLayout frgHomeWallet
        , com.youth.banner.Banner frgHomeBanner
        , com.ralritec.ui.components.toolbar.RootBarCompt frgHomeTopBar
        ) {
        super(_bindingComponent, _root, 0);
        this.btnHomeOrderMore = btnHomeOrderMore;
        this.balanceText = balanceText;
        this.frgHomeFuel = frgHomeFuel;
        this.zentaDorView = frgHomeFuel;
        this.zentaDorBalanceText = zentaDorBalanceText;
        this.frgHomeFuelNone = frgHomeFuelNone;
        this.noZentaDorView = frgHomeFuelNone;
        this.totalDealText = totalDealText;
        this.frgHomeRefresh = frgHomeRefresh;
        this.swipeRefresh = frgHomeRefresh;
        this.frgHomeOrderBtn = frgHomeOrderBtn;
        this.frgHomeList = frgHomeList;
        this.frgHomeWallet = frgHomeWallet;
        this.frgHomeBanner = frgHomeBanner;
        this.banner = frgHomeBanner;
        this.frgHomeTopBar = frgHomeTopBar;
    }
}
