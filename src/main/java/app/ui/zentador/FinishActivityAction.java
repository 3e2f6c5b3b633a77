/*
 * A one-argument Kotlin lambda that finishes the Activity it was built with when invoked, then
 * returns Unit.
 */
package app.ui.zentador;

import android.app.Activity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda implements Function1 {
    public final Activity activity;

    @Override
    public final Object invoke(Object it) {
        ((Boolean) it).booleanValue();
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public FinishActivityAction(Activity activity) {
        super(1);
        this.activity = activity;
    }
}
