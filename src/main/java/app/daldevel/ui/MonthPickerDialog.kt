/*
 * Shows a dialog for picking a month and year within a start to end range. The year picker's
 * listener narrows the month picker to the months that are valid for the chosen year. The picker
 * starts at the given date or at today's month. Confirm returns the choice as a YearMonth.
 */
package app.daldevel.ui

import ResIds.LayoutIds
import ResIds.ViewIds
import android.content.Context
import android.view.LayoutInflater
import android.widget.NumberPicker
import dialogs.DialogFactory
import app.ui2.CommonStrings
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.min
import org.joda.time.LocalDate
import org.joda.time.YearMonth

object MonthPickerDialog {
    /**
     * Month values are zero-based, following Calendar. For example, with start 2023-03 and year
     * 2023, the lowest month is 2, which is March. The current value is clamped into the new range
     * before the bounds change.
     */
    private fun updateMonthRange(picker: NumberPicker, year : Int, start: YearMonth, end: YearMonth) {
        val minimum = Calendar.getInstance().getMinimum(Calendar.MONTH)
        val maximum = Calendar.getInstance().getMaximum(Calendar.MONTH)

        val minMonth = if (year == start.year) start.monthOfYear -1 else minimum
        val maxMonth = if (year == end.year) end.monthOfYear -1 else maximum

        picker.value = min(maxOf(minMonth, picker.value), maxMonth)
        // The old labels may not cover the new range, so they are cleared before min and max are
        // reset.
        picker.displayedValues = null// needed to avoid crash
        picker.minValue = minMonth
        picker.maxValue = maxMonth
        // Builds one short month name for each month in the range, using the default locale. The
        // day is set to 1 first so that setting the month cannot roll over. For example, the 31st
        // set to February would move to March.
        picker.displayedValues = (minMonth until maxMonth + 1).map {
            Calendar.getInstance().also { calendar ->
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                calendar.set(Calendar.MONTH, it)
            }.let { calendar -> SimpleDateFormat("MMM").format(calendar.time).trim() }
        }.toTypedArray()

        picker.wrapSelectorWheel = false
    }

    fun show(context: Context, date: LocalDate?, start: YearMonth, end: YearMonth, callback: (YearMonth) -> Unit) {
        val dialogView = LayoutInflater.from(context).inflate(LayoutIds.dialog_month_picker, null, false)

        val monthPicker = dialogView.findViewById<NumberPicker>(ViewIds.month_picker)
        val yearPicker = dialogView.findViewById<NumberPicker>(ViewIds.year_picker)

        // Setting a value in code does not fire this listener, so each branch below calls
        // updateMonthRange itself after setting the year.
        yearPicker.setOnValueChangedListener { _, _, newVal ->
             updateMonthRange(monthPicker, newVal, start, end)
        }

        yearPicker.minValue = start.year
        yearPicker.maxValue = end.year
        yearPicker.wrapSelectorWheel = false
        date?.let {
            yearPicker.value = it.year
            updateMonthRange(monthPicker, yearPicker.value, start, end)
            // Month values outside the range set by updateMonthRange are clamped by the picker.
            // The same applies to the year.
            monthPicker.value = it.monthOfYear -1
        } ?: run {
            yearPicker.value = Calendar.getInstance()[Calendar.YEAR]
            updateMonthRange(monthPicker, yearPicker.value, start, end)
            monthPicker.value = Calendar.getInstance()[Calendar.MONTH]
        }


        DialogFactory.create(context)
            .setView(dialogView)
            .setNegativeButton(CommonStrings.cancel) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(CommonStrings.confirm)
            { dialog, _ ->
                callback.invoke(YearMonth(yearPicker.value, monthPicker.value + 1))
                dialog.dismiss()
            }
            .show()
    }
}
