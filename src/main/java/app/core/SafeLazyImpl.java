/*
 * Lazy value that runs its initializer on the first getValue and publishes the result into field b
 * with a compare-and-set. Concurrent first callers may each run the initializer, but only the
 * first stored value is kept and every caller returns that one. Until then b holds the
 * uninitialized marker, and toString never triggers the computation. After a successful publish
 * the initializer is cleared so it can be collected.
 */
package app.core;

import com.amap.api.col._3l.b7;

import app.function.Invokable0;
import app.util.CommonUtils;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazyImpl<T> implements LazyValue<T>, Serializable {

    // Looks up the field "b" by name
    public static final AtomicReferenceFieldUpdater<SafeLazyImpl, Object> VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazyImpl.class, Object.class, "b");
    public volatile Invokable0<? extends T> initializer;
    /**
     * Starts as the uninitialized marker. VALUE_UPDATER finds it by name, so renaming it makes the
     * updater fail when the class initializes.
     */
    public volatile Object b;

    @Override
    public final String toString() {
        return this.b != b7.j ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    public SafeLazyImpl(Invokable0<? extends T> function0) {
        CommonUtils.checkParameterNotNull(function0, "initializer");
        this.initializer = function0;
        this.b = b7.j;
    }

    @Override
    public final T getValue() {
        Object current = this.b;
        b7 uninitialized = b7.j;
        if (current != uninitialized) {
            return (T) current;
        }
        Invokable0<? extends T> function0 = this.initializer;
        // A null initializer means another thread has already published, because it is cleared
        // only after a successful compare-and-set, so b is read directly.
        if (function0 != null) {
            T invoke = function0.invoke();
            AtomicReferenceFieldUpdater updater = VALUE_UPDATER;
            // Publish the computed value unless another thread already did
            while (true) {
                if (updater.compareAndSet(this, uninitialized, invoke)) {
                    this.initializer = null;
                    return invoke;
                }
                // The loser of the race drops its own result and falls through to return the
                // winner's value.
                if (updater.get(this) != uninitialized) {
                    break;
                }
            }
        }
        return (T) this.b;
    }
}
