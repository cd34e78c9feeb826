package app.ui4

import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/**
 * Reusable component for hiding the keyboard.
 */
class KeyboardHider(private val activity: FragmentActivity) {
    /** Instructs the window to hide a focused keyboard that it believes is visible. */
    fun hideKeyboard() {
        val inputMethodManager = ContextCompat.getSystemService(activity, InputMethodManager::class.java)

        // Hides only when the service exists and an editor is accepting text; flags 0 request no
        // special hide behaviour.
        if (inputMethodManager?.isAcceptingText == true) {
            inputMethodManager.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
        }
    }
}
