/*
 * Callbacks for drawing, clearing and swiping a RecyclerView item during a drag, with horizontal
 * item offsets and vertical overlay offsets.
 */
package app.imageviewer.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemDragListener {
    void onDrawItem(RecyclerView.ViewHolder holder, View view, float dX);
    void onDrawItemOverlay(RecyclerView.ViewHolder holder, View view, float dY);
    void onClearItem(RecyclerView.ViewHolder holder, View view);
    void onSwipeItem(RecyclerView.ViewHolder holder, int direction);
}
