/*
 * Runs one of two deferred actions, chosen by kind, with both arguments stored untyped. Kind 0
 * hands arg1 as a String and arg2 as a Violation to FragmentStrictMode.b. Every other kind, not
 * just 1, calls arg1 as a Function1 with arg2 as a List. Callers must pair kind with matching
 * argument types, or the casts in run throw ClassCastException.
 */
package app.fragment;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import app.util.CommonUtils;

import java.util.List;

import functions.Function1;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    public DispatchRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.arg1 = first;
        this.arg2 = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FragmentStrictMode.b((String) this.arg1, (Violation) this.arg2);
                return;
            default:
                Function1 function1 = (Function1) this.arg1;
                List list = (List) this.arg2;
                // Both the callback and the list pass the non-null check before the callback is
                // called.
                CommonUtils.checkNonNullParameter(function1, "$callback");
                CommonUtils.checkNonNullParameter(list, "$result");
                function1.invoke(list);
                return;
        }
    }
}
