package app.range

internal class IntRange(
    override val start: Int,
    override val endInclusive: Int
) : IntProgression(start, endInclusive, 1), ClosedRange<Int> {

    /**
     * Both ends are inclusive, so 1..3 contains 1 and 3. An empty range contains nothing.
     */
    override fun contains(value: Int): Boolean = start <= value && value <= endInclusive

    override fun isEmpty(): Boolean = start > endInclusive

    override fun equals(other: Any?): Boolean =
        other is IntRange && (isEmpty() && other.isEmpty() ||
                start == other.start && endInclusive == other.endInclusive)

    /**
     * Empty ranges share -1 to agree with equals. The sum may overflow and wrap, which still gives
     * a valid hash.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else (start * 31 + endInclusive)

    override fun toString(): String = "$start..$endInclusive"

    companion object {
        /** An empty range of values of type Int. */
        val EMPTY: IntRange = IntRange(1, 0)
    }
}
