package app.expenses

import android.content.Context
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import com.garveno.backendlibrary.models.daldevel.ExpensePreset
import com.garveno.paymentcardmodule.fragment.expense.ExpenseType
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

    /** The labels of the expense form: the chosen preset and the form's title. */
    object ExpenseLabelFormatter {

        @JvmStatic
        fun getPresetDisplayName(context: Context, preset: ExpensePreset?): String? = preset?.name

        /** The form is titled after the benefit the expense is claimed on. */
        @JvmStatic
        fun getExpenseTitle(context: Context, type: ExpenseType?, benefit: EmployeeBenefit?): String? = benefit?.name
    }
}
