// Stand-in for the image viewer library's photo item (com.github.iielse.imageviewer): the library isn't served.
package com.github.iielse.imageviewer.core;

/** One item the viewer shows; the app's PhotoData answers these. The stand-in shows every kind as a still image. */
public interface Photo {
    long id();
    int itemType();
    Object extra();
}
