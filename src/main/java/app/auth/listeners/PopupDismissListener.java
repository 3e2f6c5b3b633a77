package app.auth.listeners;

import android.view.View;
import android.widget.PopupWindow;

import com.ralritec.ui.pages.auth.AuthActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin click lambda that takes the clicked View and only closes the photo popup.
 */
public final class PopupDismissListener extends Lambda implements Function1 {
    public final AuthActivity activity;

    @Override
    public final Object invoke(Object object) {
        Intrinsics.checkNotNullParameter((View) object, "it");
        PopupWindow popupWindow = activity.photoPopup;
        // photoPopup must be assigned before any click reaches here, or this throws
        // UninitializedPropertyAccessException naming "pop".
        if (popupWindow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pop");
            throw null;
        }
        popupWindow.dismiss();
        return Unit.INSTANCE;
    }

    public PopupDismissListener(AuthActivity activity) {
        super(1);
        this.activity = activity;
    }
}
