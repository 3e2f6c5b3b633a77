/*
 * A modal busy dialog that shows one message line and is created through FACTORY.create. The
 * constructor applies busyDialogStyle, inflates dialog_busy, centres the window at wrap-content
 * size and looks up the busy_content TextView. setMessage writes the given text there, or a fixed
 * default when the text is null or blank.
 */
package ui.busy;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.ralritec.R;

import app.util.CommonUtils;
import app.util.text.StringUtils;

public final class BusyDialog extends Dialog {
    public static final Factory FACTORY = new Factory();
    /**
     * This stays null if the layout has no busy_content view, and then setMessage changes nothing.
     */
    public TextView messageView;

    public static final class Factory {
        public final BusyDialog create(Context context) {
            CommonUtils.checkNonNullParameter(context, "context");
            return new BusyDialog(context);
        }
    }

    public final void setMessage(String str) {
        // Null or blank text falls back to the fixed default message rather than leaving the
        // previous text.
        if (str == null || StringUtils.isBlank(str)) {
            TextView textView = this.messageView;
            if (textView != null) {
                textView.setText("请稍候...");
                return;
            }
            return;
        }
        TextView textView2 = this.messageView;
        if (textView2 != null) {
            textView2.setText(str);
        }
    }

    public BusyDialog(Context context) {
        super(context, R.style.busyDialogStyle);
        setContentView(R.layout.dialog_busy);
        // Taps outside the dialog do not dismiss it; the back key still can, since cancelable
        // keeps its default.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The lookup must follow setContentView, or findViewById would return null.
        this.messageView = (TextView) findViewById(R.id.busy_content);
    }
}
