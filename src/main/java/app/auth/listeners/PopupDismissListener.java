/*
 * Click handler whose only effect is to dismiss the auth screen's popup held in activity.pop,
 * returning Unit as a one-argument Kotlin function.
 */
package app.auth.listeners;

import android.view.View;
import android.widget.PopupWindow;

import com.ralritec.ui.pages.auth.AuthActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PopupDismissListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final AuthActivity activity;

    @Override
    public final Unit invoke(View object) {
        // A null view throws here with an error that names the parameter "it", before the popup is
        // touched.
        Intrinsics.checkNotNullParameter((View) object, "it");
        PopupWindow popupWindow = activity.pop;
        // pop must be assigned before any click reaches here, or this throws
        // UninitializedPropertyAccessException naming "pop".
        if (popupWindow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pop");
            throw null;
        }
        popupWindow.dismiss();
        return Unit.INSTANCE;
    }

    public PopupDismissListener(AuthActivity activity) {
        // The arity of 1 matches the single parameter of invoke.
        super(1);
        this.activity = activity;
    }
}
