/*
 * Puts the given text on the system clipboard, and does nothing when no clipboard manager is
 * available.
 */
package clipboardutils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Copies a card detail to the clipboard.
 */
object ClipboardHelper {

    fun copy(context: Context, text: String) {
        // The safe cast gives null instead of throwing if the service is missing or of another
        // type.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        // The same text is also used as the clip's label.
        clipboard?.setPrimaryClip(ClipData.newPlainText(text, text))
    }
}
