/*
 * Attaches one throwable to another as suppressed, finding Throwable.addSuppressed by reflection
 * the first time the nested lookup class is touched. Any failure is rethrown unchecked. When no
 * matching method is found, reporting does nothing. The class also returns a new random source on
 * request.
 */
package app.support;

import java.lang.reflect.Method;
import random.source.ImplRandomProvider;
import random.source.RandomSource;
import app.util.CommonUtils;

public class ThrowableSuppressionHelper {

    public static final class SuppressedMethodLookup {

        /**
         * Null when Throwable has no public addSuppressed(Throwable); assigned once, in the static
         * block below.
         */
        public static final Method addSuppressedMethod;

        static {
            Method[] throwableMethods = Throwable.class.getMethods();
            CommonUtils.checkNotNullParam(throwableMethods, "throwableMethods");
            int len = throwableMethods.length;
            Method method = null;
            int i = 0;
            while (true) {
                // A candidate matches only if it is named addSuppressed and takes exactly one
                // parameter of type Throwable; the first match ends the scan.
                boolean matches = true;
                if (i >= len) {
                    break;
                }
                Method candidate = throwableMethods[i];
                if (CommonUtils.areEqual(candidate.getName(), "addSuppressed")) {
                    Class[] parameterTypes = candidate.getParameterTypes();
                    CommonUtils.checkNotNullParam(parameterTypes, "it.parameterTypes");
                    if (parameterTypes.length != 1 || !CommonUtils.areEqual((Object) parameterTypes[0], Throwable.class)) {
                        matches = false;
                    }
                    if (matches) {
                        method = candidate;
                        break;
                    }
                }
                i++;
            }
            addSuppressedMethod = method;
            // Scans for getSuppressed; the result is not kept.
            int i2 = 0;
            while (true) {
                if (i2 < len) {
                    Method other = throwableMethods[i2];
                    if (CommonUtils.areEqual(other.getName(), "getSuppressed")) {
                        break;
                    }
                    i2++;
                } else {
                    break;
                }
            }
        }
    }

    public void reportSuppressed(Throwable cause, Throwable exception) {
        try {
            CommonUtils.checkNonNullParameter(cause, "cause");
            CommonUtils.checkNonNullParameter(exception, "exception");
            // Reading this field triggers the nested class's static block, so the reflective scan
            // runs on the first report rather than when the outer class loads.
            Method method = SuppressedMethodLookup.addSuppressedMethod;
            if (method != null) {
                method.invoke(cause, exception);
            }
        } catch (Throwable th) {
            // Any failure, including the null checks' NullPointerException or a reflection
            // exception, is rethrown unchanged without being declared.
            throw sneakyThrow(th);
        }
    }

    public RandomSource newStrategy() {
        return new ImplRandomProvider();
    }

    // Rethrows the throwable as is, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
