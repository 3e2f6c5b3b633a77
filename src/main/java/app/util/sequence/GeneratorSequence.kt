/*
 * Lazy sequence that yields seed() and then applies getNextValue to each yielded value until one
 * returns null; each iterator() call starts again from seed. For example seed 1 and next {if (it <
 * 3) it + 1 else null} gives 1, 2, 3.
 */
package app.util.sequence

internal class GeneratorSequence<T : Any>(
    private val seed: () -> T?,
    private val getNextValue: (T) -> T?
) : Sequence<T> {
    override fun iterator() = GeneratorIterator()

    inner class GeneratorIterator: Iterator<T> {
        private var state: Int =
            -2 // -2: initial value not computed yet, -1: next value to compute, 0: done, 1: next value ready
        private var nextValue: T? = null

        private fun computeNext() {
            // nextValue is non-null here because state becomes -1 only after a non-null value was
            // returned.
            nextValue = if (state == -2) seed() else getNextValue(nextValue!!)
            state = if (nextValue == null) 0 else 1
        }

        override fun hasNext(): Boolean {
            if (state < 0) {
                computeNext()
            }

            return state == 1
        }

        override fun next(): T {
            if (state < 0) {
                computeNext()
            }
            if (state == 0)
                throw NoSuchElementException()

            val next = nextValue as T
            state = -1
            return next
        }
    }
}
