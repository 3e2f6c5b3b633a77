/*
 * Drives the line fragment's views from observed values. One kind toggles the vendor panels from a
 * Boolean. The other loads PagerData pages into the fragment's adapter and passes the total count
 * to the load-more wrapper. The kind is fixed at construction, so each instance expects exactly
 * one value type, and any other type fails on the cast.
 */
package app.line;

import android.view.View;

import androidx.lifecycle.Observer;

import app.util.CommonUtils;

import com.ralritec.databinding.FragmentLineBinding;
import com.ralritec.ui.adapters.LineAdapter;
import com.ralritec.ui.adapters.LoadMoreWapper;
import com.ralritec.ui.base.BaseFragment;
import com.ralritec.ui.base.models.PagerData;
import com.ralritec.ui.fragments.line.LineFragment;

import java.util.List;

/**
 * Handles two kinds of LiveData value, chosen by kind: 0 switches between vendor panel and no-vendor panel, any
 * other kind feeds pages into the adapter.
 */
public final class LinePagerObserver implements Observer {
    public final int kind;
    public final LineFragment fragment;

    public LinePagerObserver(LineFragment lineFragment, int kind) {
        this.kind = kind;
        this.fragment = lineFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                BaseFragment fragment = this.fragment;
                // A value that is not a Boolean throws ClassCastException here.
                Boolean empty = (Boolean) obj;
                CommonUtils.checkNonNullParameter(fragment, "this$0");
                CommonUtils.checkNotNullParam(empty, "it");
                // Exactly one of the vendor panel and the no-vendor panel is visible at a time (8 is GONE, 0 is
                // VISIBLE).
                if (empty) {
                    ((FragmentLineBinding) fragment.getMbind()).frmLineVendorInfo.setVisibility(View.GONE);
                    ((FragmentLineBinding) fragment.getMbind()).frmLineVendorNone.setVisibility(View.VISIBLE);
                } else {
                    ((FragmentLineBinding) fragment.getMbind()).frmLineVendorInfo.setVisibility(View.VISIBLE);
                    ((FragmentLineBinding) fragment.getMbind()).frmLineVendorNone.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                LineFragment fragment = this.fragment;
                PagerData data = (PagerData) obj;
                CommonUtils.checkNonNullParameter(fragment, "this$0");
                // The init state replaces the list. Every other state appends the page to the rows
                // already shown.
                if (data.getState() == PagerData.Companion.getSTATE_INIT()) {
                    // First page: replace the adapter's contents
                    LineAdapter adapter = fragment.adapter;
                    if (adapter == null) {
                        CommonUtils.throwUninitialized("adapter");
                        // The throw null only ends the branch for the compiler; the helper call
                        // before it reports the missing adapter.
                        throw null;
                    }
                    List datas = data.getDatas();
                    CommonUtils.checkNonNullParameter(datas, "datas");
                    // The size is taken before clearing so the removal notice covers the old rows.
                    // With 20 rows shown, positions 0 to 19 are reported removed before the new
                    // page is added.
                    int size = adapter.items.size();
                    adapter.items.clear();
                    adapter.notifyItemRangeRemoved(0, size);
                    adapter.addItems(datas);
                } else {
                    LineAdapter adapter = fragment.adapter;
                    if (adapter == null) {
                        CommonUtils.throwUninitialized("adapter");
                        throw null;
                    }
                    adapter.addItems(data.getDatas());
                }
                LoadMoreWapper wapper = fragment.wrapper;
                if (wapper == null) {
                    CommonUtils.throwUninitialized("wapper");
                    throw null;
                }
                // Runs after either branch, so the wrapper's total follows each delivered page.
                wapper.setTotalCount(data.getTotal());
                return;
            }
        }
    }
}
