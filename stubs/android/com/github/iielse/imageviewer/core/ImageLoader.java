// Stand-in for the image viewer library's image loader (com.github.iielse.imageviewer): the library isn't served.
package com.github.iielse.imageviewer.core;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/** The app loads each photo into the viewer's full-screen ImageView. */
public interface ImageLoader {
    void load(ImageView view, Photo data, RecyclerView.ViewHolder viewHolder);
}
