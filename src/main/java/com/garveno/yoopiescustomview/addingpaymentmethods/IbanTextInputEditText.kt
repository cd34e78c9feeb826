/*
 * Edit text that regroups the typed characters into blocks of four separated by single spaces,
 * keeping the cursor next to the edit. The inner watcher records the edit start and inserted
 * length before each change, builds the spaced string and a cursor target during it, and applies
 * both afterwards. The rewrite runs with the registered watchers detached, so it does not re-enter
 * them.
 */
package com.garveno.yoopiescustomview.addingpaymentmethods

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.R
import com.google.android.material.textfield.TextInputEditText
import kotlin.math.floor
import kotlin.math.min

class IbanTextInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) :
    TextInputEditText(context, attrs, defStyleAttr) {
    private inner class IbanTextWatcher : TextWatcher {
        private var previousText: String = text?.toString() ?: ""
        private var formattedText: String? = null
        private var cursorPosition: Int? = null
        private var changeStart: Int = 0
        private var changeCount: Int = 0

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Snapshot of the text before the edit; hasLengthChanged compares against it.
            previousText = text?.toString() ?: ""
            changeStart = start
            changeCount = after
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val text = (s ?: "").toString()
            // Spaces are stripped before regrouping, so typed or pasted spaces never survive:
            // "ABCD EFG" plus "H" becomes "ABCD EFGH".
            val value = text.replace(" ", "")
            formattedText = value.chunked(4).joinToString(" ")

            val newText = formattedText.orEmpty()

            cursorPosition = computeCursorPosition(newText.length, changeStart, changeCount)
        }

        override fun afterTextChanged(s: Editable?) {
            // Same-length edits, such as replacing one character, skip the rewrite.
            if (shouldReformat()) {
                formattedText?.let { setTextSilent(it) }
                cursorPosition?.let { setSelection(it) }
            }
            formattedText = null
        }

        private fun shouldReformat() = hasLengthChanged() && formattedText != null

        private fun hasLengthChanged(): Boolean {
            val text = text?.toString() ?: ""
            return text.length != previousText.length
        }
    }

    private var textWatchers: MutableList<TextWatcher> = mutableListOf()

    private val watcher = IbanTextWatcher()

    /**
     * Runs after both properties above are set, and records the watcher so setTextSilent can
     * detach it.
     */
    init {
        addTextChangedListener(watcher)
        textWatchers.add(watcher)
    }

    /**
     * Example: "ABCD EFGH" with one character typed at 9 gives itemPos 9 − 1 + 1 = 9 and
     * floor(8/4) = 2 separators, so the result is 11, clamped to the new length of 11.
     */
    private fun computeCursorPosition(newLength: Int, start: Int, addedDigits: Int): Int {
        // (previous item pos) - (number of separator before cursor) + (added digits)
        val itemPos = start - floor(start / 5.0).toInt() + addedDigits
        // The guard matters because floor(−1/4.0) is −1.
        val separatorAddedCount = if (itemPos == 0) 0 else floor((itemPos - 1) / 4.0).toInt()

        val finalCount = itemPos + separatorAddedCount

        return min(finalCount, newLength)
    }

    private fun setTextSilent(text: CharSequence?) {
        // Only watchers stored in textWatchers are detached; listeners added elsewhere still see
        // the rewrite.
        textWatchers.forEach(::removeTextChangedListener)

        setText(text)

        textWatchers.forEach(::addTextChangedListener)
    }
}
