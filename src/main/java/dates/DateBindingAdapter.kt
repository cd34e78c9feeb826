package dates

import android.widget.TextView
import app.feature.checks.DateFormatter
import org.joda.time.DateTime

/**
 * Binding adapter that shows a date in the short format.
 */
object DateBindingAdapter {

    @JvmStatic
    fun setDate(view: TextView, date: DateTime?) {
        view.text = DateFormatter.formatShortDate(date)
    }
}
