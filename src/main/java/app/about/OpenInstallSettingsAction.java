/*
 * Opens the system screen where the user can allow this app to install unknown packages, addressed
 * to this app by a "package:" URI built from its own package name; the Unit result satisfies
 * Function0.
 */
package app.about;

import android.content.Intent;
import android.net.Uri;

import com.ralritec.ui.pages.about.AboutActivity;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class OpenInstallSettingsAction extends Lambda implements Function0 {
    public final AboutActivity activity;

    public OpenInstallSettingsAction(AboutActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse(new StringBuilder("package:").append(activity.getPackageName()).toString()));
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
