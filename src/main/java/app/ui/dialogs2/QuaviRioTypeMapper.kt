package app.ui.dialogs2

import com.garveno.backendlibrary.models.daldevel.QuaviRioType
import com.garveno.paymentcardmodule.fragment.expense.ExpenseType

object QuaviRioTypeMapper {
    fun toExpenseType(type: QuaviRioType): ExpenseType? =
        when (type) {
            QuaviRioType.RECURRING -> ExpenseType.RECURRING
            // SINGLE maps to SIMPLE despite the differing names.
            QuaviRioType.SINGLE -> ExpenseType.SIMPLE
            // UNKNOWN has no counterpart, so callers must handle null.
            QuaviRioType.UNKNOWN -> null
        }
}
