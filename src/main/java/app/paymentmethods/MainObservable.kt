package app.paymentmethods

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean

/**
 * Bound to the main container: whether the bottom navigation is visible.
 */
class MainObservable : BaseObservable() {

    private val visible = ObservableBoolean(true)

    fun getVisible(): ObservableBoolean = visible

    fun getVisibility(): ObservableBoolean = visible
}
