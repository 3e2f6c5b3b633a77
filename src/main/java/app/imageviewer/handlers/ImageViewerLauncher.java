/*
 * Opens the image viewer dialog from an activity by publishing the loader, data provider and
 * transformer through static fields on SettingsFlags and then showing a new
 * ImageViewerDialogFragment. SettingsFlags.active works as a single-instance guard: launch sets it
 * before showing and clears it again when the dialog cannot be shown, so a later launch while it
 * is set returns without effect.
 */
package app.imageviewer.handlers;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.github.iielse.imageviewer.ImageViewerDialogFragment;

import com.github.iielse.imageviewer.SettingsFlags;
import com.github.iielse.imageviewer.core.DataProvider;
import com.github.iielse.imageviewer.core.ImageLoader;
import com.github.iielse.imageviewer.core.Transformer;

import app.util.CommonUtils;

public final class ImageViewerLauncher {

    public final Context context;
    public final ImageLoader imageLoader;
    public final DataProvider dataProvider;
    public final Transformer transformer;

    public ImageViewerLauncher(Context context, ImageLoader imageLoader, DataProvider dataProvider, Transformer transformer) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.dataProvider = dataProvider;
        this.transformer = transformer;
    }

    public final void launch() {
        // Returns early while a viewer is marked active, so repeated launches do nothing.
        if (SettingsFlags.active) {
            return;
        }
        // A context that is not a FragmentActivity, such as an application context, leads to no
        // action, because a fragment manager is needed to show the dialog.
        FragmentActivity fromActivity = context instanceof FragmentActivity ? (FragmentActivity) context : null;
        if (fromActivity != null) {
            CommonUtils.checkNonNullParameter(imageLoader, "imageLoader");
            CommonUtils.checkNonNullParameter(dataProvider, "dataProvider");
            CommonUtils.checkNonNullParameter(transformer, "transformer");
            if (SettingsFlags.active) {
                throw new IllegalStateException();
            }
            SettingsFlags.imageLoader = imageLoader;
            SettingsFlags.dataProvider = dataProvider;
            SettingsFlags.transformer = transformer;
            SettingsFlags.active = true;
            // Clears the callback, overlay and customizer fields so values set for an earlier
            // launch do not carry over.
            SettingsFlags.callback = null;
            SettingsFlags.overlay = null;
            SettingsFlags.customizer = null;
            ImageViewerDialogFragment imageViewerDialogFragment = new ImageViewerDialogFragment();
            FragmentManager supportFragmentManager = fromActivity.getSupportFragmentManager();
            // Showing a dialog after the activity has saved its state throws, so the viewer is
            // not shown and the flag is released instead.
            if (supportFragmentManager == null || supportFragmentManager.isStateSaved()) {
                SettingsFlags.active = false;
            } else {
                imageViewerDialogFragment.show(supportFragmentManager, "ImageViewerDialogFragment");
            }
        }
    }
}
