package contract

import android.content.Context
import android.content.Intent
import notification.channels.NotificationChannelGroupSpec
import contextprovider.ContextProvider
import app.navigation.DeepLinkTarget
import app.notifications.NotificationChannelSpec
import logging.Logger2

/**
 * Screen contract: exposes the current step, lists, request code and two specs, plus intent
 * creation and error display.
 */
interface AddExpenseInfoContract : ContextProvider {

    val stepIndex: Int
    val expenseTypes: List<*>
    val balances: List<Logger2>
    val viewModel: NotificationChannelGroupSpec
    val requestCode: Int

    val expenseRepository: NotificationChannelSpec

    fun createIntent(context: Context, target: DeepLinkTarget, stepName: Int?): Intent
    fun showError(msg: String)

    abstract class ContractDefaults {
        companion object {
            @JvmStatic
            fun checkContext(
                contract: AddExpenseInfoContract,
                context: Context
            ) {
                // Only requires a non-null context; nothing else is checked.
            }
        }
    }
}
