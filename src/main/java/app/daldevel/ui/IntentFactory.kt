/*
 * Builds intents that open web pages for an employee, an employee's detail, a refund or a
 * transaction. Each method formats a string resource with the id and hands it to WebIntents.create
 * along with the configured base URL, which is read on every call.
 */
package app.daldevel.ui

import ResIds.StringRes
import android.content.Context
import android.content.Intent
import app.config.ConfigHolder
import app.web.WebIntents
import com.garveno.backendlibrary.models.daldevel.Refund
import com.garveno.backendlibrary.models.daldevel.Transaction

object IntentFactory {
    fun createEmployeeIntent(context: Context, employeeId: String): Intent {
        val url = context.getString(StringRes.url_employee, employeeId)
        return WebIntents.create(ConfigHolder.getInstance().baseUrl, url)
    }

    fun createEmployeeDetailIntent(context: Context, employeeId: String): Intent {
        val url = context.getString(StringRes.url_employee_detail, employeeId)
        return WebIntents.create(ConfigHolder.getInstance().baseUrl, url)
    }

    /**
     * Refunds use the same URL resource as transactions, so a refund opens the transaction page
     * for its id.
     */
    fun createRefundIntent(context: Context, refund: Refund): Intent {
        val url = context.getString(StringRes.url_transaction, refund.id)
        return WebIntents.create(ConfigHolder.getInstance().baseUrl, url)
    }

    fun createTransactionIntent(context: Context, transaction: Transaction): Intent {
        val url = context.getString(StringRes.url_transaction, transaction.id)
        return WebIntents.create(ConfigHolder.getInstance().baseUrl, url)
    }
}
