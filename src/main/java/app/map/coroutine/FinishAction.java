/*
 * A zero-argument callback that finishes the given OrderMapActivity and returns Unit, so it can go
 * wherever a Function0 is expected.
 */
package app.map.coroutine;

import com.ralritec.ui.pages.map.OrderMapActivity;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FinishAction extends Lambda implements Function0 {
    public final OrderMapActivity activity;

    public FinishAction(OrderMapActivity orderMapActivity) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.activity = orderMapActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
