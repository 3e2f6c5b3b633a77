package app.range

internal class LongRange(
    override val start: Long,
    override val endInclusive: Long
) : LongProgression(start, endInclusive, 1), ClosedRange<Long> {

    override fun isEmpty(): Boolean = start > endInclusive

    override fun equals(other: Any?): Boolean =
        other is LongRange && (isEmpty() && other.isEmpty() ||
                start == other.start && endInclusive == other.endInclusive)

    /**
     * Each Long is folded to 32 bits by xoring its high half into its low half before combining.
     * Empty ranges hash to -1 to match equals.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * (start xor (start ushr 32)) + (endInclusive xor (endInclusive ushr 32))).toInt()

    override fun toString(): String = "$start..$endInclusive"
}
