package ui.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.widget.DatePicker
import androidx.appcompat.app.AlertDialog
import lk.CustomViewLayoutIds
import lk.ResIds
import org.joda.time.DateTime
import org.joda.time.LocalDate
import app.ui2.CommonStrings

/**
 * Opens a date picker dialog.
 *
 * @param context to create the dialog
 * @param currentBirthDate the initial date in the picker
 * @param minimumAge of the user to choose a date
 * @param callback to execute when a valid date is selected, with year, month and day as params
 */
object BirthDatePickerDialog {

    fun show(context: Context, currentBirthDate: LocalDate, minimumAge: Int, callback: (Int, Int, Int) -> Unit) {
        val view = LayoutInflater.from(context).inflate(CustomViewLayoutIds.datePickerDialog, null)
        val datePicker: DatePicker = view.findViewById(ResIds.datePicker)
        // The latest selectable date is now minus minimumAge years. With minimumAge 18, no date
        // later than this moment 18 years ago can be chosen.
        datePicker.maxDate = DateTime.now().minusYears(minimumAge).millis
        // DatePicker months are 0-based and Joda months are 1-based, so March (3) is passed as 2.
        datePicker.init(currentBirthDate.year, currentBirthDate.monthOfYear - 1, currentBirthDate.dayOfMonth, null)
        // OK converts the month back to 1-based before calling the callback. Cancel only
        // dismisses.
        AlertDialog.Builder(context)
            .setView(view)
            .setNegativeButton(CommonStrings.cancel) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(CommonStrings.ok) { dialog12, _ ->
                callback(datePicker.year, datePicker.month + 1, datePicker.dayOfMonth)
                dialog12.dismiss()
            }
            .show()
    }
}
