/*
 * Animates an image-viewer item to full size. invoke first starts a delayed transition on the
 * holder's item view, then changes the inner view's layout params, so the next layout pass is
 * animated over 250 ms with a decelerating curve. Photo, subsampling and video holders get the
 * layout change; any other holder gets only the transition.
 */
package app.transition;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.ChangeBounds;
import androidx.transition.ChangeImageTransform;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import app.core.UnitValue;
import app.function.Invokable0;
import app.lambda.LambdaBase;

import com.github.iielse.imageviewer.utils.TransitionStartHelper$start$doTransition$1$1$1;
import com.github.iielse.imageviewer.viewholders.PhotoViewHolder;
import com.github.iielse.imageviewer.viewholders.SubsamplingViewHolder;
import com.github.iielse.imageviewer.viewholders.VideoViewHolder;

public final class TransitionPrepareAction extends LambdaBase implements Invokable0 {
    public final RecyclerView.ViewHolder holder;

    public TransitionPrepareAction(RecyclerView.ViewHolder viewHolder) {
        super(0);
        this.holder = viewHolder;
    }

    @Override
    public final Object invoke() {
        // The item view must be a ViewGroup, or this cast throws ClassCastException.
        ViewGroup viewGroup = (ViewGroup) this.holder.itemView;
        TransitionSet transitionSet = new TransitionSet();
        // ChangeBounds animates size and position; ChangeImageTransform animates the image matrix
        // of ImageViews.
        transitionSet.addTransition(new ChangeBounds());
        transitionSet.addTransition(new ChangeImageTransform());
        transitionSet.setDuration(250);
        transitionSet.setInterpolator(new DecelerateInterpolator());
        transitionSet.addListener(new TransitionStartHelper$start$doTransition$1$1$1(this.holder));
        // Must come before the layout edits: beginDelayedTransition records the current state and
        // animates the changes made before the next frame.
        TransitionManager.beginDelayedTransition(viewGroup, transitionSet);
        // Let the holder's view fill its parent with no start or top margin
        RecyclerView.ViewHolder viewHolder = this.holder;
        if (viewHolder instanceof PhotoViewHolder) {
            PhotoViewHolder photoHolder = (PhotoViewHolder) viewHolder;
            // Only the photo holder changes its scale type, so the image is fitted whole inside
            // the enlarged bounds.
            photoHolder.a.b.setScaleType(ImageView.ScaleType.FIT_CENTER);
            View imageView = photoHolder.a.b;
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // -1 is MATCH_PARENT for both width and height.
            layoutParams.width = -1;
            layoutParams.height = -1;
            // Margins are reset only when the params support them; other params keep just the size
            // change.
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                marginLayoutParams.setMarginStart(0);
                marginLayoutParams.topMargin = 0;
            }
            // Setting the params again requests a layout, which the pending transition animates.
            imageView.setLayoutParams(layoutParams);
        } else if (viewHolder instanceof SubsamplingViewHolder) {
            // Same size and margin steps as the photo case, but the scale type is left unchanged.
            View imageView2 = ((SubsamplingViewHolder) viewHolder).a.b;
            ViewGroup.LayoutParams layoutParams2 = imageView2.getLayoutParams();
            layoutParams2.width = -1;
            layoutParams2.height = -1;
            if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams2;
                marginLayoutParams2.setMarginStart(0);
                marginLayoutParams2.topMargin = 0;
            }
            imageView2.setLayoutParams(layoutParams2);
        } else if (viewHolder instanceof VideoViewHolder) {
            // Same size and margin steps for the video holder's inner view.
            View imageView3 = ((VideoViewHolder) viewHolder).a.b;
            ViewGroup.LayoutParams layoutParams3 = imageView3.getLayoutParams();
            layoutParams3.width = -1;
            layoutParams3.height = -1;
            if (layoutParams3 instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams3 = (ViewGroup.MarginLayoutParams) layoutParams3;
                marginLayoutParams3.setMarginStart(0);
                marginLayoutParams3.topMargin = 0;
            }
            imageView3.setLayoutParams(layoutParams3);
        }
        // Returns the unit value to satisfy Invokable0; the work is all side effects on the views.
        return UnitValue.INSTANCE;
    }
}
