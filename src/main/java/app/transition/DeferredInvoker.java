/*
 * Adapts a no-argument action to Runnable: run invokes the action and discards its result. Both
 * kind values take the same path.
 */
package app.transition;

import app.function.Invokable0;
import app.util.CommonUtils;

public final class DeferredInvoker implements Runnable {
    /**
     * The two branches of run are identical, so this value does not change behavior.
     */
    public final int kind;
    public final Invokable0 action;

    public DeferredInvoker(Invokable0 wVar, int i) {
        this.kind = i;
        this.action = wVar;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Invokable0 action = this.action;
                // A null action fails at this check, before invoke.
                CommonUtils.checkParameterNotNull(action, "$tmp0");
                action.invoke();
                return;
            }
            default: {
                Invokable0 action = this.action;
                CommonUtils.checkParameterNotNull(action, "$tmp0");
                action.invoke();
                return;
            }
        }
    }
}
