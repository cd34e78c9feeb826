/*
 * Formats expiry-date input as the user types, dropping a slash typed at the end and adding one
 * before the third digit, so typing 1, 2, 3 yields 12/3.
 */
package card.expiry.format

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

object ExpiryTextWatchers {
    fun createWatcher(): TextWatcher {
        return ExpiryDateTextWatcher()
    }

    fun create() = createWatcher()

    private class ExpiryDateTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // A typed slash at the end is removed
            if (s.toString().isNotEmpty()) {
                val character = s?.get(s.toString().length - 1)
                if ('/' == character) {
                    if (s != null) {
                        // Deleting edits the Editable in place, which calls this watcher again
                        // with the shorter text.
                        s.delete(s.length - 1, s.length)
                    }
                }
            }
            // Once the length is a multiple of three, a slash goes before the last digit
            if (s.toString().isNotEmpty() && s.toString().length % 3 == 0) {
                val character = s?.get(s.length - 1)
                // The split check skips insertion once a slash exists, so 12/345, of length six,
                // is left alone.
                if (Character.isDigit(character as Char) && s != null && TextUtils.split(s.toString(), "/").size == 1) {
                    s.insert(s.length - 1, "/")
                }
            }
        }
    }
}
