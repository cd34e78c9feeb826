package codec.utf8

import zm.A_2

/**
 * Searches the array or range of array for the specified value using the binary search algorithm.
 * The array is expected to be sorted.
 *
 * @param from the start index of range in which to search, inclusive.
 * @param to the end index of range in which to search, exclusive.
 * @param element the number to search for.
 * @return the index of the element if it is contained in the array within the specified index range;
 *      otherwise, the inverted insertion point `(-insertion point - 1)`.
 */
fun IntArray.binarySearchInts(element: Int, from: Int, to: Int): Int {
    var low = from
    var high = to - 1

    while (low <= high) {
        // An unsigned shift keeps mid correct even when low + high overflows Int.
        val mid = (low + high).ushr(1) // safe from overflows
        val midVal = this[mid]

        when {
            midVal < element -> low = mid + 1
            midVal > element -> high = mid - 1
            else -> return mid
        }
    }
    return -(low + 1)
}

/** Returns the index of the first of the first `E().size` entries of `D()` that is greater than `i`. */
internal fun A_2.segmentIndexAt(i: Int): Int {
    // Searching for i + 1 puts an entry equal to i before the result. For example, with D() = [0,
    // 3, 7] and i = 3, the result is 2.
    val r = D().binarySearchInts(i + 1, 0, E().size)
    // inv() turns -(insertion point) - 1 back into the insertion point.
    return if (r >= 0) r else r.inv()
}
