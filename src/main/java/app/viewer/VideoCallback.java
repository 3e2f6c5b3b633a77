/*
 * Adapts the ExoVideoView2 callback interface to the same ItemDragListener methods the image
 * callbacks use, together with the view holder captured at construction. Views are null-checked
 * and ratios forwarded as given.
 */
package app.viewer;

import com.github.iielse.imageviewer.viewholders.VideoViewHolder;
import com.github.iielse.imageviewer.widgets.video.ExoVideoView2;

import app.imageviewer.handlers.ItemDragListener;
import app.util.CommonUtils;

public final class VideoCallback implements ExoVideoView2.a_2 {
    public final ItemDragListener $delegate;
    public final VideoViewHolder $holder;

    public VideoCallback(ItemDragListener details, VideoViewHolder viewHolder) {
        this.$delegate = details;
        this.$holder = viewHolder;
    }

    /**
     * a goes to onDrawItemOverlay, b to onClearItem and c to onDrawItem; the clear call takes no
     * ratio.
     */
    @Override // com.github.iielse.imageviewer.widgets.video.ExoVideoView2.a_2
    public final void a(ExoVideoView2 view, float changedRatio) {
        CommonUtils.checkNonNullParameter(view, "view");
        this.$delegate.onDrawItemOverlay(this.$holder, view, changedRatio);
    }

    @Override // com.github.iielse.imageviewer.widgets.video.ExoVideoView2.a_2
    public final void b(ExoVideoView2 view) {
        CommonUtils.checkNonNullParameter(view, "view");
        this.$delegate.onClearItem(this.$holder, view);
    }

    @Override // com.github.iielse.imageviewer.widgets.video.ExoVideoView2.a_2
    public final void c(ExoVideoView2 view, float finalRatio) {
        CommonUtils.checkNonNullParameter(view, "view");
        this.$delegate.onDrawItem(this.$holder, view, finalRatio);
    }
}
