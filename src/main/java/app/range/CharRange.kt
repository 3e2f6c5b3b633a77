package app.range

internal class CharRange(
    override val start: Char,
    override val endInclusive: Char
) : CharProgression(start, endInclusive, 1), ClosedRange<Char> {

    /**
     * A range is empty when start is past endInclusive, e.g. 'b'..'a'.
     */
    override fun isEmpty(): Boolean = start > endInclusive

    /**
     * All empty ranges equal each other whatever their bounds. Non-empty ranges match only when
     * both ends match.
     */
    override fun equals(other: Any?): Boolean =
        other is CharRange && (isEmpty() && other.isEmpty() ||
                start == other.start && endInclusive == other.endInclusive)

    /**
     * Every empty range hashes to -1 so that hashing agrees with equals.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else (start.code * 31 + endInclusive.code)

    override fun toString(): String = "$start..$endInclusive"

    companion object {
        /** An empty range of values of type Char. */
        val EMPTY: CharRange = CharRange('\u0001', '\u0000')
    }
}
