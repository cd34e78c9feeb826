package app.daldevel.ui

import com.garveno.backendlibrary.models.daldevel.Transaction
import com.garveno.backendlibrary.models.daldevel.TransactionStatus

/**
 * Rules on a paid transaction.
 */
object Payslip {

    /**
     * Only an approved, captured transaction can have its balances recomputed.
     */
    fun isRecomputable(transaction: Transaction?): Boolean {
        return transaction?.status == TransactionStatus.APPROVED && transaction.captured
    }
}
