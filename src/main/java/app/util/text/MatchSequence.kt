/*
 * Splits input into the ranges between matches from getNextMatch, which returns a match's start
 * and length or null. Iteration starts at startIndex clamped into the input; the last range runs
 * from the end of the final match to the input end, so n matches give n + 1 ranges, and a positive
 * limit caps that at limit ranges.
 */
package app.util.text

internal class MatchSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val getNextMatch: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    override fun iterator() = object : Iterator<IntRange> {
        private var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        private var position: Int = startIndex.coerceIn(0, input.length)
        private var nextItem: IntRange? = null
        private var counter: Int = 0

        private var nextSearchIndex: Int = position

        // Computes the next range and advances the search position
        private fun calcNext() {
            // -1 means the closing range was already produced, so iteration is over.
            if (nextSearchIndex < 0) {
                nextItem = null
                nextState = 0
            } else {
                // counter rises only when limit is positive; with limit 2 the first call searches
                // and the second returns the rest of the input.
                if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                    nextItem = position..input.lastIndex
                    nextSearchIndex = -1
                } else {
                    val match = getNextMatch(input, nextSearchIndex)
                    if (match == null) {
                        nextItem = position..input.lastIndex
                        nextSearchIndex = -1
                    } else {
                        val (index, length) = match
                        // For input a,b with a comma match (1, 1) the ranges are 0..0, then 2..2
                        // once no further match is found.
                        nextItem = position until index
                        position = index + length
                        // Special case zero-length matches
                        nextSearchIndex = position + if (length == 0) 1 else 0
                    }
                }
                nextState = 1
            }
        }

        override fun next(): IntRange {
            if (nextState == -1)
                calcNext()

            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as IntRange
            nextItem = null
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext()
            return nextState == 1
        }
    }
}
