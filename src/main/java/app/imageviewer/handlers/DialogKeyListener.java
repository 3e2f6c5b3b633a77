/*
 * Listens for key events on a view and, when the back key is released, calls the given dialog's b
 * method and reports the event consumed; every other key event passes through unhandled.
 */
package app.imageviewer.handlers;

import android.view.KeyEvent;
import android.view.View;

import com.github.iielse.imageviewer.BaseDialogFragment;

public final class DialogKeyListener implements View.OnKeyListener {
    public final BaseDialogFragment dialog;

    public DialogKeyListener(BaseDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only a released back key is consumed
        boolean handled = event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK;
        if (handled) {
            dialog.b();
        }
        return handled;
    }
}
