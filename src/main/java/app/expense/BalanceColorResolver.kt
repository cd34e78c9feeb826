/*
 * Picks the depleted or the available balance colour for an employee balance and resolves it
 * through ContextCompat, with isNonPositiveBalance deciding which one applies.
 */
package app.expense

import android.content.Context
import androidx.core.content.ContextCompat
import app.ui2.ColorRes
import com.garveno.backendlibrary.models.daldevel.EmployeeBalanceInterface

object BalanceColorResolver {
    fun getBalanceColor(context: Context, ebi: EmployeeBalanceInterface?): Int {
        return ContextCompat.getColor(
            context,
            if (isNonPositiveBalance(ebi)) {
                ColorRes.balanceDepleted
            } else {
                ColorRes.balanceAvailable
            }
        )
    }

    // A missing balance or amount does not count as non-positive.
    fun isNonPositiveBalance(ebi: EmployeeBalanceInterface?): Boolean {
        val amount = ebi?.balance?.amount ?: return false
        // The negated greater-than makes zero, negative amounts and NaN all count as non-positive:
        // 0.0 gives true, 0.01 gives false.
        return !(amount.amount > 0.0)
    }
}
