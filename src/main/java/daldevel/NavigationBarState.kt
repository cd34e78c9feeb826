package daldevel

import androidx.databinding.ObservableBoolean

/**
 * Whether the app's navigation bar is shown, one value for the whole process.
 */
class NavigationBarState {

    val visible = ObservableBoolean(true)

    fun setVisible(visible: Boolean) {
        this.visible.set(visible)
    }

    companion object {
        val instance: NavigationBarState by lazy { NavigationBarState() }
    }
}
