package app.date

import android.widget.TextView
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import java.util.Locale

/**
 * Shows a picked date in a text field, in the device's medium date format. A null date empties
 * the field.
 */
object DateBindingAdapter {

    @JvmStatic
    fun setDate(view: TextView, date: LocalDate?) {
        view.text = date?.toString(DateTimeFormat.mediumDate().withLocale(Locale.getDefault())) ?: ""
    }
}
