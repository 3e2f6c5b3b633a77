package app.line;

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
 * Handles two kinds of LiveData value, chosen by kind: 0 switches between list and empty view, any
 * other kind feeds pages into the adapter.
 */
public final class LinePagerObserver implements Observer {
    public final int kind;
    public final LineFragment fragment;

    public LinePagerObserver(LineFragment lineFragment, int i) {
        this.kind = i;
        this.fragment = lineFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                BaseFragment fragment = this.fragment;
                Boolean empty = (Boolean) obj;
                CommonUtils.checkParameterNotNull(fragment, "this$0");
                CommonUtils.checkValueNotNull(empty, "it");
                // Exactly one of the list and the empty view is visible at a time (8 is GONE, 0 is
                // VISIBLE).
                if (empty) {
                    ((FragmentLineBinding) fragment.getMbind()).frmLineList.setVisibility(8);
                    ((FragmentLineBinding) fragment.getMbind()).frmLineEmpty.setVisibility(0);
                } else {
                    ((FragmentLineBinding) fragment.getMbind()).frmLineList.setVisibility(0);
                    ((FragmentLineBinding) fragment.getMbind()).frmLineEmpty.setVisibility(8);
                }
                return;
            }
            default: {
                LineFragment fragment = this.fragment;
                PagerData data = (PagerData) obj;
                CommonUtils.checkParameterNotNull(fragment, "this$0");
                // Any state other than STATE_INIT is treated as a further page and appended.
                if (data.getState() == PagerData.Companion.getSTATE_INIT()) {
                    // First page: replace the adapter's contents
                    LineAdapter adapter = fragment.adapter;
                    if (adapter == null) {
                        CommonUtils.throwUninitialized("adapter");
                        // throw null ends the branch for the compiler; an unset adapter never
                        // reaches addItems.
                        throw null;
                    }
                    List datas = data.getDatas();
                    CommonUtils.checkParameterNotNull(datas, "datas");
                    int size = datas.size();
                    adapter.items.clear();
                    adapter.notifyItemRangeRemoved(0, size);
                    adapter.addItems(datas);
                } else {
                    LineAdapter adapter = fragment.adapter;
                    if (adapter == null) {
                        CommonUtils.throwUninitialized("adapter");
                        throw null;
                    }
                    // Appended pages are added without clearing, so they follow the items already
                    // shown.
                    adapter.addItems(data.getDatas());
                }
                LoadMoreWapper wapper = fragment.wapper;
                if (wapper == null) {
                    CommonUtils.throwUninitialized("wapper");
                    throw null;
                }
                // The total is set after the items are added, on both the first-page and the
                // appended-page paths.
                wapper.setTotal(data.getTotal());
                return;
            }
        }
    }
}
