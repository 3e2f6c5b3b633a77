/*
 * Forwards the three PhotoView2 callbacks to an ItemDragListener, adding the view holder captured
 * at construction. Each call checks its view for null, then passes any ratio through unchanged.
 */
package app.viewer;

import com.github.iielse.imageviewer.viewholders.PhotoViewHolder;
import com.github.iielse.imageviewer.widgets.PhotoView2;

import app.imageviewer.handlers.ItemDragListener;
import app.util.CommonUtils;

public final class PhotoViewCallback implements PhotoView2.a_2 {
    public final ItemDragListener $delegate;
    public final PhotoViewHolder $holder;

    public PhotoViewCallback(ItemDragListener details, PhotoViewHolder viewHolder) {
        this.$delegate = details;
        this.$holder = viewHolder;
    }

    /**
     * a maps to onClearItem, b to onDrawItemOverlay and c to onDrawItem; the sibling callbacks use
     * a different letter order, so check each interface before editing.
     */
    @Override // com.github.iielse.imageviewer.widgets.PhotoView2.a_2
    public final void a(PhotoView2 view) {
        CommonUtils.checkNonNullParameter(view, "view");
        this.$delegate.onClearItem(this.$holder, view);
    }

    @Override // com.github.iielse.imageviewer.widgets.PhotoView2.a_2
    public final void b(PhotoView2 view, float changedRatio) {
        CommonUtils.checkNonNullParameter(view, "view");
        this.$delegate.onDrawItemOverlay(this.$holder, view, changedRatio);
    }

    @Override // com.github.iielse.imageviewer.widgets.PhotoView2.a_2
    public final void c(PhotoView2 view, float finalRatio) {
        CommonUtils.checkNonNullParameter(view, "view");
        this.$delegate.onDrawItem(this.$holder, view, finalRatio);
    }
}
