/*
 * Adds a Done-key hook to EditText: the listener passes each editor action to handleEditorAction,
 * which calls the callback only for IME_ACTION_DONE.
 */
package app.ui.extensions

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

fun EditText.setOnDoneAction(callback: () -> Unit) {
    setOnEditorActionListener { v, actionId, event ->
        handleEditorAction(callback, v, actionId, event)
    }
}

private fun handleEditorAction(
    callback: () -> Unit,
    v: TextView,
    actionId: Int,
    event: KeyEvent?
): Boolean {
    // True marks the action as consumed. Any other action returns false, so the default handling
    // still runs.
    return if (actionId == EditorInfo.IME_ACTION_DONE) {
        callback()
        true
    } else {
        false
    }
}
