/*
 * Filters text edits by building the full text the edit would produce and keeping the edit only if
 * that text is digits with at most two decimals and not above maxValue.
 */
package expense.price.ui

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class DecimalAmountFilter(private val maxValue: Float) : InputFilter {
    private val pattern = Pattern.compile("^[0-9]+(\\.[0-9]{0,2})?$")

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val originalString = dest.toString()
        val newString =
            source?.subSequence(start, end)?.toString().orEmpty()

        // Example: dest "12.3" with "4" inserted at 4 gives "12.34", which is kept; a further
        // digit gives "12.345", which is rejected by the pattern.
        val newText = originalString.substring(0, dstart) + newString + originalString.substring(dend)

        val matcher = pattern.matcher(newText)
        // null keeps the edit, an empty string rejects it
        if (matcher.matches()) {
            // A value that matches the pattern is still rejected when it exceeds maxValue; with
            // maxValue 100, "100.5" is dropped.
            if (newText.isEmpty() || newText.toFloat() <= maxValue) {
                return null
            }
        }
        return ""
    }
}
