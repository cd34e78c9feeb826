package options

import android.view.View
import androidx.databinding.BaseObservable

/**
 * What the option list layout binds: a click on each of its two rows.
 */
abstract class ItemViewModel : BaseObservable() {

    abstract fun onFirstClick(view: View)

    abstract fun onSecondClick(view: View)
}
