package app.daldevel.ui

import android.content.Context
import app.ui2.R
import com.garveno.backendlibrary.models.daldevel.Transaction

object DaysLeftFormatter {

    fun getDaysLeftLabel(context: Context, transaction: Transaction): String {
        // Missing values count as 1. Only exactly 1 takes the singular string; 0 and everything
        // else use the plurals.
        val daysLeft = transaction.expense?.daysLeftToSubmitProof ?: 1
        return if (daysLeft == 1) {
            context.getString(R.string.transaction_days_left_singular)
        } else {
            context.resources.getQuantityString(R.plurals.transaction_days_left, daysLeft, daysLeft)
        }
    }
}
