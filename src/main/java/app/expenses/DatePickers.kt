package app.expenses

import android.content.Context
import org.joda.time.LocalDate
import ui.dialogs.BirthDatePickerDialog

object DatePickers {

    /**
     * Opens the date picker on the current date, or today when none is set, with no lower age limit.
     */
    fun showDatePicker(context: Context, currentDate: LocalDate?, callback: (LocalDate) -> Unit) {
        BirthDatePickerDialog.show(context, currentDate ?: LocalDate(), 0) { year, month, day ->
            callback(LocalDate(year, month, day))
        }
    }
}
