/*
 * Computes the value on the first getValue with no locking, caches it, and then drops the
 * initializer. The uninitialized marker is the only state that triggers computation, so a null
 * result is cached like any other.
 */
package app.core;

import com.amap.api.col._3l.b7;

import app.function.Invokable0;
import app.util.CommonUtils;

import java.io.Serializable;

public final class UnsafeLazyImpl<T> implements LazyValue<T>, Serializable {

    public Invokable0<? extends T> initializer;
    public Object value;

    @Override
    public final String toString() {
        return this.value != b7.j ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    public UnsafeLazyImpl(Invokable0<? extends T> function0) {
        CommonUtils.checkParameterNotNull(function0, "initializer");
        this.initializer = function0;
        this.value = b7.j;
    }

    @Override
    public final T getValue() {
        if (this.value == b7.j) {
            Invokable0<? extends T> function0 = this.initializer;
            CommonUtils.checkNotNull(function0);
            this.value = function0.invoke();
            // If invoke throws, this line is not reached and the marker remains, so the next call
            // runs the initializer again.
            this.initializer = null;
        }
        return (T) this.value;
    }
}
