package app.auth.listeners;

import android.view.View;
import android.widget.PopupWindow;

import com.ralritec.ui.pages.auth.AuthActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PickImageClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final AuthActivity activity;

    @Override
    public final Unit invoke(View object) {
        // A null view throws here, before the picker is launched.
        Intrinsics.checkNotNullParameter((View) object, "it");
        AuthActivity activity = this.activity;
        // The picker launches before the popup check, so it still starts even when the unset
        // pop throws below.
        activity.pickImageLauncher.launch("image/*");
        PopupWindow popupWindow = activity.pop;
        if (popupWindow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pop");
            throw null;
        }
        popupWindow.dismiss();
        return Unit.INSTANCE;
    }

    public PickImageClickListener(AuthActivity activity) {
        // The 1 passed to Lambda is the arity, matching the single View parameter of invoke.
        super(1);
        this.activity = activity;
    }
}
