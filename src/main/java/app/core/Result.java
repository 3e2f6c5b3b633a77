/*
 * Wraps a thrown exception as a Failure value that can stand where an ordinary result would be.
 * exceptionOf tells the two apart by type alone, so any object that is not a Failure, null
 * included, yields null.
 */
package app.core;

import app.text.TextBuilders;
import app.util.CommonUtils;

import java.io.Serializable;

public final class Result<T> implements Serializable {

    /**
     * Two failures are equal when their exceptions are equal according to CommonUtils.areEqual.
     */
    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable th) {
            CommonUtils.checkParameterNotNull(th, "exception");
            this.exception = th;
        }

        @Override
        public final boolean equals(Object obj) {
            return (obj instanceof Failure) && CommonUtils.areEqual(this.exception, ((Failure) obj).exception);
        }

        @Override
        public final int hashCode() {
            // Calls the exception directly, relying on the constructor's non-null check.
            return this.exception.hashCode();
        }

        @Override
        public final String toString() {
            return TextBuilders.of("Failure(").append(this.exception).append(')').toString();
        }
    }

    /** Returns the exception held by a failure value, or null for any other value. */
    public static final Throwable exceptionOf(Object obj) {
        return obj instanceof Failure ? ((Failure) obj).exception : null;
    }
}
