/*
 * Saves and restores ThreadContextElement state around code run on a thread. updateThreadContext
 * returns the noThreadElements marker, the single element's saved value, or a SlotPool of saved
 * values. restoreThreadContext must receive that return value with the same context and undoes it.
 */
package app.pool

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

@JvmField
val noThreadElements: Symbol = Symbol("NO_THREAD_ELEMENTS")

/**
 * Produces 0 for no elements, the element itself for one, then an Int from 2 up. A third element
 * sees the element, not an Int, so the count restarts at 1 and becomes 2, then 3.
 */
@JvmField
val countAll: (Any?, CoroutineContext.Element) -> Any? = { state, element ->
    if (element is ThreadContextElement<*>) (state as? Int ?: 1).let { if (it == 0) element else it + 1 }
    else state
}

// Keeps the first thread context element found.
@JvmField
val findThreadContextElement: (Any?, CoroutineContext.Element) -> Any? = { found, element ->
    found as ThreadContextElement<*>? ?: element as? ThreadContextElement<*>
}

@JvmField
val restoreSlots: (Any?, CoroutineContext.Element) -> Any? = { state, element ->
    val holder = state as SlotPool
    if (element is ThreadContextElement<*>) {
        // Slots and handles are filled at the same index, so each saved value stays paired with
        // its element.
        val slot = (element as ThreadContextElement<Any>).updateThreadContext(holder.owner)
        val curSlots = holder.slots
        val curSize = holder.count
        curSlots[curSize] = slot
        holder.handles[curSize] = (element as ThreadContextElement<Any>)
        holder.count = curSize + 1
    }
    holder
}

fun CoroutineContext.threadContextCount(): Any? = fold(0, countAll)

fun CoroutineContext.updateThreadContext(oldState: Any?): Any? {
    // A non-null oldState is a count or element already computed, so the context is not folded
    // again.
    val countOrElement = oldState ?: threadContextCount()
    return when {
        countOrElement == 0 -> noThreadElements
        countOrElement is Int -> fold(
            SlotPool(this, countOrElement),
            restoreSlots
        )
        else -> (countOrElement as ThreadContextElement<Any?>).updateThreadContext(this)
    }
}

// Restore ThreadContextElements from current thread to original values.
fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === noThreadElements) return
    when(oldState) {
        is SlotPool -> {
            // Walks backwards so the last element updated is the first restored.
            for (i in oldState.handles.size - 1 downTo 0) {
                val handle = oldState.handles[i]!!
                handle.r(oldState.slots[i])
            }
        }
        else -> {
            // With one element, oldState is that element's own saved value, and the element is
            // found by folding the context again.
            val element = context.fold(null, findThreadContextElement) as ThreadContextElement<Any?>
            element.r(oldState)
        }
    }
}
