// Stand-in for the image viewer library's data provider (com.github.iielse.imageviewer): the library isn't served.
package com.github.iielse.imageviewer.core;

import java.util.List;

/** A fixed list of photos and the one the viewer opens on (null or absent: the first). */
public class DataProvider {
    private final Photo initial;
    private final List<? extends Photo> photos;

    public DataProvider(Photo initial, List<? extends Photo> photos) {
        this.initial = initial;
        this.photos = photos;
    }

    public List<? extends Photo> loadInitial() { return photos; }

    public int initialIndex() { return Math.max(0, photos.indexOf(initial)); }
}
