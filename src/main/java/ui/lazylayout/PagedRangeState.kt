/*
 * Compose State holding the index range of the page that contains the current index, widened by
 * prefetchDistance on each side. updateIndex recomputes and writes a new range only when the index
 * actually changes.
 */
package ui.lazylayout

import V.o1_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

public class PagedRangeState(
    index: Int,
    private val pageSize: Int,
    private val prefetchDistance: Int,
) : State<IntRange> {

    private val rangeState: MutableState<IntRange> =
        mutableStateOf(computeRange(index, pageSize, prefetchDistance), o1_2.q())

    private var currentIndex: Int = index

    override val value: IntRange
        get() = rangeState.value

    private fun setRange(range: IntRange) {
        rangeState.value = range
    }

    public fun updateIndex(index: Int) {
        if (index == currentIndex) return

        currentIndex = index
        setRange(computeRange(index, pageSize, prefetchDistance))
    }

    private companion object {
        // Range of the page containing [index], widened by [prefetchDistance] on both sides.
        private fun computeRange(
            index: Int,
            pageSize: Int,
            prefetchDistance: Int,
        ): IntRange {
            // Integer division snaps the index to its page start. For example, index 25 with
            // pageSize 10 gives 20, and with prefetchDistance 3 the range is 17 until 33. pageSize
            // must be non-zero.
            val pageStart = (index / pageSize) * pageSize
            // The start is clamped at 0, but the end has no upper bound.
            val start = maxOf(pageStart - prefetchDistance, 0)
            val end = (pageStart + pageSize + prefetchDistance)
            return start until end
        }
    }
}
