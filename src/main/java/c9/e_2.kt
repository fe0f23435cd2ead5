package c9

/** kotlin.ranges.IntProgression(first, last, step) (R8 named it here); callers iterate it. */
class e_2(private val first: Int, private val last: Int, private val step: Int) : Iterable<Int> {
    override fun iterator(): IntIterator = IntProgression.fromClosedRange(first, last, step).iterator()
}
