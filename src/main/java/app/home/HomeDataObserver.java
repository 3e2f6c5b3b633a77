/*
 * Feeds two LiveData streams into HomeFragment's views. Kind 0 receives PagerData pages for the
 * transport list, and any other kind receives a list of ads for the banner. For pages, the
 * fragment's adapter and wapper fields must be set before the first value arrives. Each page
 * updates the list and then passes its total to wapper.
 */
package app.home;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.ralritec.databinding.FragmentHomeBinding;
import com.ralritec.ui.adapters.AdBannerAdapter;
import com.ralritec.ui.adapters.LoadMoreWapper;
import com.ralritec.ui.adapters.TransportAdapter;
import com.ralritec.ui.base.models.PagerData;
import com.ralritec.ui.fragments.home.HomeFragment;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

import app.util.CommonUtils;
import kotlin.collections.CollectionsKt;

// Home screen observer; kind 0 handles the transport list page, any other kind the ad banner list.
public final class HomeDataObserver implements Observer {
    public final int kind;

    public final HomeFragment fragment;

    public HomeDataObserver(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        if (this.kind == 0) {
            CommonUtils.checkNonNullParameter(this.fragment, "this$0");
            // STATE_INIT starts the list over with replaceData, and any other state appends the
            // page. The first page therefore replaces the list and later pages extend it.
            if (((PagerData) obj).getState() == PagerData.Companion.getSTATE_INIT()) {
                TransportAdapter transportAdapter = this.fragment.adapter;
                if (transportAdapter == null) {
                    // An unset adapter ends in an exception; the throw null means this branch
                    // cannot fall through even if throwUninitialized returns.
                    CommonUtils.throwUninitialized("adapter");
                    throw null;
                }
                transportAdapter.replaceData(((PagerData) obj).getDatas());
            } else {
                TransportAdapter transportAdapter2 = this.fragment.adapter;
                if (transportAdapter2 == null) {
                    CommonUtils.throwUninitialized("adapter");
                    throw null;
                }
                transportAdapter2.appendData(((PagerData) obj).getDatas());
            }
            LoadMoreWapper loadMoreWapper = this.fragment.wapper;
            if (loadMoreWapper != null) {
                // The total is set after the rows on every page, including the first; an unset
                // wapper also ends in an exception.
                loadMoreWapper.setTotalCount(((PagerData) obj).getTotal());
            } else {
                CommonUtils.throwUninitialized("wapper");
                throw null;
            }
        } else {
            CommonUtils.checkNonNullParameter(this.fragment, "this$0");
            CommonUtils.checkNotNullParam((List) obj, "it");
            // Each emission builds a new adapter over a copy of the list, so later changes to the
            // emitted list do not reach the banner. A new CircleIndicator is attached each time.
            AdBannerAdapter adBannerAdapter = new AdBannerAdapter(CollectionsKt.toList((List) obj));
            Banner adapter = ((FragmentHomeBinding) this.fragment.getBinding()).banner.setAdapter(adBannerAdapter);
            Context requireContext = this.fragment.requireContext();
            adapter.setIndicator(new CircleIndicator(requireContext));
        }
    }
}
