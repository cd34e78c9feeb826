package contract

import android.content.Context
import android.content.Intent
import notification.channels.NotificationChannelGroupSpec
import contextprovider.ContextProvider
import app.navigation.DeepLinkTarget
import app.notifications.NotificationChannelSpec
import logging.Logger2

/**
 * The notification config: small icon and accent colour, the channels with the default channel
 * and group, the push-token listeners, the intent a notification opens, and the new-token hook.
 */
interface AddExpenseInfoContract : ContextProvider {

    val smallIcon: Int
    val expenseTypes: List<*>
    val balances: List<Logger2>
    val defaultGroup: NotificationChannelGroupSpec
    val accentColor: Int

    val defaultChannel: NotificationChannelSpec

    fun buildIntent(context: Context, target: DeepLinkTarget, stepName: Int?): Intent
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
