/*
 * Bridges the SubsamplingScaleImageView2 callback interface to an ItemDragListener, passing the
 * view holder given at construction along with each view. Every method rejects a null view first
 * and hands any ratio on unchanged.
 */
package app.viewer;

import com.github.iielse.imageviewer.viewholders.SubsamplingViewHolder;
import com.github.iielse.imageviewer.widgets.SubsamplingScaleImageView2;

import app.imageviewer.handlers.ItemDragListener;
import app.util.CommonUtils;

public final class SubsamplingCallback implements SubsamplingScaleImageView2.c_2 {
    public final ItemDragListener $delegate;
    public final SubsamplingViewHolder $holder;

    public SubsamplingCallback(ItemDragListener details, SubsamplingViewHolder viewHolder) {
        this.$delegate = details;
        this.$holder = viewHolder;
    }

    /**
     * Here a goes to onDrawItemOverlay, b to onDrawItem and c to onClearItem, unlike the order in
     * PhotoViewCallback and VideoCallback.
     */
    @Override // com.github.iielse.imageviewer.widgets.SubsamplingScaleImageView2.c_2
    public final void a(SubsamplingScaleImageView2 view, float originRatio) {
        // The ratio reaches onDrawItemOverlay under the name originRatio here, where the other
        // callbacks call it changedRatio.
        CommonUtils.checkNonNullParameter(view, "view");
        this.$delegate.onDrawItemOverlay(this.$holder, view, originRatio);
    }

    @Override // com.github.iielse.imageviewer.widgets.SubsamplingScaleImageView2.c_2
    public final void b(SubsamplingScaleImageView2 view, float finalRatio) {
        CommonUtils.checkNonNullParameter(view, "view");
        this.$delegate.onDrawItem(this.$holder, view, finalRatio);
    }

    @Override // com.github.iielse.imageviewer.widgets.SubsamplingScaleImageView2.c_2
    public final void c(SubsamplingScaleImageView2 view) {
        CommonUtils.checkNonNullParameter(view, "view");
        this.$delegate.onClearItem(this.$holder, view);
    }
}
