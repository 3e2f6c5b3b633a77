/*
 * Lazy value guarded by a lock on the instance itself. Once the value is set, getValue reads the
 * volatile field without locking. Otherwise it checks again inside the lock, so the initializer
 * runs at most once.
 */
package app.core;

import com.amap.api.col._3l.b7;

import app.function.Invokable0;
import app.util.CommonUtils;

import java.io.Serializable;

public final class SynchronizedLazyImpl<T> implements LazyValue<T>, Serializable {

    /**
     * Not volatile: it is read and cleared only while the lock is held.
     */
    public Invokable0<? extends T> initializer;
    public volatile Object value;
    public final Object lock;

    @Override
    public final String toString() {
        return this.value != b7.j ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    public SynchronizedLazyImpl(Invokable0 function0) {
        CommonUtils.checkParameterNotNull(function0, "initializer");
        this.initializer = function0;
        this.value = b7.j;
        this.lock = this;
    }

    @Override
    public final T getValue() {
        Object current = this.value;
        b7 uninitialized = b7.j;
        if (current != uninitialized) {
            return (T) current;
        }
        Object t;
        synchronized (this.lock) {
            t = this.value;
            // The recheck covers a thread that waited on the lock while another thread was filling
            // the value.
            if (t == uninitialized) {
                Invokable0<? extends T> function0 = this.initializer;
                CommonUtils.checkNotNull(function0);
                // If invoke throws, the value stays the marker and the initializer is kept, so a
                // later call tries again.
                t = function0.invoke();
                this.value = t;
                this.initializer = null;
            }
        }
        return (T) t;
    }
}
