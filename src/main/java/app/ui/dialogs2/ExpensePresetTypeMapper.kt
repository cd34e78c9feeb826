package app.ui.dialogs2

import com.garveno.backendlibrary.models.daldevel.ExpensePresetType
import com.garveno.paymentcardmodule.fragment.expense.ExpenseType

object ExpensePresetTypeMapper {
    fun toExpenseType(type: ExpensePresetType): ExpenseType? =
        when (type) {
            ExpensePresetType.RECURRING -> ExpenseType.RECURRING
            // SINGLE maps to SIMPLE despite the differing names.
            ExpensePresetType.SINGLE -> ExpenseType.SIMPLE
            // UNKNOWN has no counterpart, so callers must handle null.
            ExpensePresetType.UNKNOWN -> null
        }
}
