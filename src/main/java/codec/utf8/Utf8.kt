/*
 * UTF-8 helpers built on okio: a hex digit table and decoder, a ranged ByteString-to-Buffer copy,
 * and a scanner that turns a code-point count into a UTF-16 char offset. countUtf16Units walks the
 * bytes one sequence at a time, choosing the 1- to 4-byte case from the lead byte, checking
 * continuation bytes and rejecting overlong, surrogate and out-of-range values. The target check
 * runs before each code point is validated, so a bad sequence found exactly at the target still
 * yields the count reached, not -1.
 */
package codec.utf8

import okio.Buffer
import okio.ByteString

val hexDigits = charArrayOf(
    '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
)

/**
 * Returns how many UTF-16 chars the first `utf16Index` code points of `utf8` take.
 * Returns -1 if a control character other than '\n' or '\r', a replacement character or a
 * malformed sequence is met before that many code points are read. If `utf8` holds fewer
 * code points, the chars of all of them are counted.
 */
fun utf8ToUtf16Index(utf8: ByteArray, utf16Index: Int): Int = countUtf16Units(utf8, utf16Index)

/** Returns the number of UTF-16 chars of the first `utf16Index` code points in `utf8`.  */
private fun countUtf16Units(utf8: ByteArray, utf16Index: Int): Int {
    val limit = utf8.size

    var utf8Index = 0
    var codePoint: Int
    // Counts the code points consumed so far and is compared against utf16Index; charCount holds
    // the UTF-16 units of those code points.
    var u16Index = 0
    var charCount = 0

    while (utf8Index < limit) {
        val b0 = utf8[utf8Index].toInt()
        // Byte is signed, so a non-negative value is a one-byte ASCII sequence.
        if (b0 >= 0) { // 0xxxxxxx
            // The post-increment compares the count before this code point, e.g. utf16Index 0
            // returns 0 at once.
            if (u16Index++ == utf16Index) return charCount

            if (b0.isDiscouragedOrInvalidUtf8Byte()) return -1

            utf8Index++

            charCount += if (b0 < 0x10000) 1 else 2
            // Run through the single-byte code points that follow.
            while (utf8Index < limit && utf8[utf8Index] >= 0) {
                if (u16Index++ == utf16Index) return charCount
                codePoint = utf8[utf8Index].toInt()

                // 0xxxxxxx
                if (codePoint.isDiscouragedOrInvalidUtf8Byte()) return -1

                utf8Index++
                charCount += if (codePoint < 0x10000) 1 else 2
            }
            continue
        }

        // Lead bytes 0xC0..0xDF sign-extend to -64..-33, which shift right by 5 to -2; the 3- and
        // 4-byte tests work the same way.
        if (b0 shr 5 == -2) { // 110xxxxx
            if (utf8Index + 1 >= limit) {
                return if (u16Index ==  utf16Index) charCount else -1
            }
            if (utf8[utf8Index + 1].toInt() and 0xc0 != 0x80) {
                return if (u16Index ==  utf16Index) charCount else -1
            }
            // The XOR cancels the lead bits and the sign-extended continuation bits: C3 A9 gives
            // 0xFFFFF0C0 xor 0xFFFFFFA9 = 0xF69, then xor 0xF80 = 0xE9.
            codePoint = (b0 shl 6
                    xor utf8[utf8Index + 1].toInt()
                    xor 0xf80)
            // Overlong form, e.g. C1 BF decodes to 0x7F, which needs only one byte.
            if (codePoint < 0x80) {
                return if (u16Index ==  utf16Index) charCount else -1
            }
            if (u16Index++ == utf16Index) return charCount
            if (codePoint.isDiscouragedOrInvalidUtf8Byte()) return -1

            // Two-byte values top out at 0x7FF, so this always adds 1.
            charCount += if (codePoint < 0x10000) 1 else 2
            utf8Index += 2

            continue
        }

        if (b0 shr 4 == -2) { // 1110xxxx
            if (utf8Index + 2 >= limit) {
                return if (u16Index ==  utf16Index) charCount else -1
            }
            if (utf8[utf8Index + 1].toInt() and 0xc0 != 0x80) {
                return if (u16Index ==  utf16Index) charCount else -1
            }
            if (utf8[utf8Index + 2].toInt() and 0xc0 != 0x80) {
                return if (u16Index ==  utf16Index) charCount else -1
            }
            codePoint = (b0 shl 12
                    xor (utf8[utf8Index + 1].toInt() shl 6)
                    xor utf8[utf8Index + 2].toInt()
                    xor -0x1e080)
            when {
                codePoint < 0x800 -> return if (u16Index ==  utf16Index) charCount else -1
                codePoint in 0xd800..0xdfff -> return if (u16Index ==  utf16Index) charCount else -1 // Reject partial surrogates.
            }
            if (u16Index++ == utf16Index) return charCount
            if (codePoint.isDiscouragedOrInvalidUtf8Byte()) return -1
            charCount += if (codePoint < 0x10000) 1 else 2
            utf8Index += 3

            continue
        }

        // Four-byte sequences hold U+10000..U+10FFFF, which need a surrogate pair, e.g. F0 9F 98
        // 80 is U+1F600 and adds 2.
        if (b0 shr 3 == -2) { // 11110xxx
            if (utf8Index + 3 >= limit) {
                return if (u16Index ==  utf16Index) charCount else -1
            }
            if (utf8[utf8Index + 1].toInt() and 0xc0 != 0x80) {
                return if (u16Index ==  utf16Index) charCount else -1
            }
            if (utf8[utf8Index + 2].toInt() and 0xc0 != 0x80) {
                return if (u16Index ==  utf16Index) charCount else -1
            }
            if (utf8[utf8Index + 3].toInt() and 0xc0 != 0x80) {
                return if (u16Index ==  utf16Index) charCount else -1
            }
            codePoint = (b0 shl 18
                    xor (utf8[utf8Index + 1].toInt() shl 12)
                    xor (utf8[utf8Index + 2].toInt() shl 6)
                    xor utf8[utf8Index + 3].toInt()
                    xor 0x381f80)
            when {
                codePoint > 0x10ffff -> return if (u16Index ==  utf16Index) charCount else -1
                codePoint in 0xd800..0xdfff -> return if (u16Index ==  utf16Index) charCount else -1 // Reject partial surrogates.
                codePoint < 0x10000 -> return if (u16Index ==  utf16Index) charCount else -1
            }

            if (u16Index++ == utf16Index) return charCount
            if (codePoint.isDiscouragedOrInvalidUtf8Byte()) return -1

            charCount += if (codePoint < 0x10000) 1 else 2
            utf8Index += 4

            continue
        }

        // Reached for a stray continuation byte 0x80..0xBF or a lead byte 0xF8..0xFF.
        return if (u16Index ==  utf16Index) charCount else -1
    }

    // The input ran out before the target, so the units of all code points are returned.
    return charCount
}

internal fun ByteString.copyToBuffer(buffer: Buffer, startIndex: Int, endIndex: Int) {
    // endIndex is exclusive, so endIndex - startIndex bytes are written.
    buffer.write(this, startIndex, endIndex - startIndex)
}

/** Returns true for control characters other than '\n' and '\r', and for the replacement character.  */
private fun Int.isDiscouragedOrInvalidUtf8Byte(): Boolean {
    // && binds tighter than ||, so 0xFFFD matches whatever the other tests give; 0x7F..0x9F covers
    // DEL and the C1 controls.
    return this != '\n'.code && this != '\r'.code && (this in 0..0x1f || this in 0x7f..0x9f) || this == 0xfffd
}

/**
 * Either letter case is accepted, e.g. 'B' gives 11; any other char throws.
 */
internal fun decodeHexDigit(c: Char): Int {
    return when (c) {
        in '0'..'9' -> c - '0'
        in 'a'..'f' -> c - 'a' + 10
        in 'A'..'F' -> c - 'A' + 10
        else -> throw IllegalArgumentException("Unexpected hex digit: $c")
    }
}
