// Stand-in for the image viewer library's settings holder (com.github.iielse.imageviewer): the library isn't
// served. The launcher fills it, then ImageViewerDialogFragment reads it; active is true while a viewer is open.
package com.github.iielse.imageviewer;

import com.github.iielse.imageviewer.core.DataProvider;
import com.github.iielse.imageviewer.core.ImageLoader;
import com.github.iielse.imageviewer.core.Transformer;

public final class SettingsFlags {
    public static ImageLoader imageLoader;
    public static DataProvider dataProvider;
    public static Transformer transformer;
    public static boolean active;
    /** Hooks the launcher clears; the stand-in offers none, so they stay null. */
    public static Object callback, overlay, customizer;

    private SettingsFlags() {}
}
