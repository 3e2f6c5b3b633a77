/*
 * Updates the auth screen's view binding when an observed value changes, and the kind passed to
 * the constructor fixes which value this instance watches. Kind 0 takes an Integer status and
 * switches between the input form and the status panel. Kinds 1 to 3 take URL strings for three
 * image views, and any other kind takes a Boolean that closes the activity when true. Every branch
 * reads the binding through activity.getBinding() on each call, so the binding must exist before
 * any value arrives.
 */
package app.auth.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.ralritec.databinding.ActivityAuthBinding;
import com.ralritec.ui.pages.auth.AuthActivity;

public final class AuthStatusObserver implements Observer {
    public final int kind;
    public final AuthActivity activity;

    @Override
    public final void onChanged(Object object) {
        switch (kind) {
            case 0: {
                // Auth status: 1 = under review, 1000 = verified
                Integer status = (Integer) object;
                // Any positive status hides the form and the submit button and shows the status
                // panel. A status of zero or below shows the form again.
                if (status.intValue() > 0) {
                    ((ActivityAuthBinding) activity.getBinding()).inputContainer.setVisibility(View.GONE);
                    ((ActivityAuthBinding) activity.getBinding()).statusContainer.setVisibility(View.VISIBLE);
                    ((ActivityAuthBinding) activity.getBinding()).submitButton.setVisibility(View.GONE);
                    ((ActivityAuthBinding) activity.getBinding()).statusHintLayout.setVisibility(View.VISIBLE);
                } else {
                    ((ActivityAuthBinding) activity.getBinding()).inputContainer.setVisibility(View.VISIBLE);
                    ((ActivityAuthBinding) activity.getBinding()).statusContainer.setVisibility(View.GONE);
                    ((ActivityAuthBinding) activity.getBinding()).submitButton.setVisibility(View.VISIBLE);
                    ((ActivityAuthBinding) activity.getBinding()).statusHintLayout.setVisibility(View.GONE);
                }
                TextView messageView;
                String message;
                // The title and message texts are set only for 1 and 1000. For example, status 5
                // shows the status panel but returns at the next check, leaving whatever texts
                // were shown before.
                if (status.intValue() == 1) {
                    ((ActivityAuthBinding) activity.getBinding()).statusTitleText.setText("\u8ba4\u8bc1\u4e2d");
                    messageView = ((ActivityAuthBinding) activity.getBinding()).statusMessageText;
                    message = "\u60a8\u7684\u8d44\u6599\u6b63\u5728\u5ba1\u6838\uff0c\u8bf7\u8010\u5fc3\u7b49\u5f85";
                } else {
                    if (status.intValue() != 1000) {
                        return;
                    }
                    ((ActivityAuthBinding) activity.getBinding()).statusTitleText.setText("\u5df2\u8ba4\u8bc1");
                    messageView = ((ActivityAuthBinding) activity.getBinding()).statusMessageText;
                    message = "\u60a8\u5df2\u662f\u672c\u5e73\u53f0\u8ba4\u8bc1\u7528\u6237";
                }
                messageView.setText(message);
                return;
            }
            case 1:
                ((ActivityAuthBinding) activity.getBinding()).vehicleLicenseImage.setUrl((String) object);
                return;
            case 2:
                ((ActivityAuthBinding) activity.getBinding()).vehiclePhotoImage.setUrl((String) object);
                return;
            case 3:
                ((ActivityAuthBinding) activity.getBinding()).transportPermitImage.setUrl((String) object);
                return;
            default: {
                Boolean finished = (Boolean) object;
                // A null Boolean would throw when unboxed, and false leaves the activity open.
                if (finished) {
                    activity.finish();
                }
                return;
            }
        }
    }

    public AuthStatusObserver(AuthActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
