/*
 * Supplies notification settings through AddExpenseInfoContract: the small icon, accent color,
 * default channel and group, the channel list, and the tap intent. Every value except balances is
 * fixed, while balances is recomputed from SdkManager's modules on each read.
 */
package app.setup

import android.content.Context
import android.content.Intent
import app.bootstrap.SdkManager
import notificationgroups.GeneralGroup as ExpenseChannelGroup
import app.navigation.DeepLinkTarget
import contract.AddExpenseInfoContract
import app.notifications.NotificationChannelSpec
import app.ui2.ColorRes
import app.ui2.DrawableIds
import com.garveno.worklifeandroid.activities.SplashScreenNewActivity
import notification.channels.NotificationChannelGroupSpec
import notificationchannels.GeneralChannel
import notificationchannels.PaymentCardChannel

class NotificationConfig(private val appContext: Context, private val debugMode: Boolean) : AddExpenseInfoContract {
  override val smallIcon get() = DrawableIds.ic_more_vertical
  override val defaultChannel: NotificationChannelSpec get() = GeneralChannel.INSTANCE
  override val expenseTypes get() = listOf<NotificationChannelSpec>(GeneralChannel.INSTANCE, PaymentCardChannel.INSTANCE)
  override val accentColor get() = ColorRes.payment_card_background
  /**
   * deepLinkTo and extra are ignored, so the intent always opens SplashScreenNewActivity.
   */
  override fun buildIntent(context: Context, deepLinkTo: DeepLinkTarget, extra: Int?) = Intent(context, SplashScreenNewActivity::class.java)
  override val defaultGroup: NotificationChannelGroupSpec get() = ExpenseChannelGroup

  /**
   * On each read, maps the current modules to their loggers, drops nulls and removes equal
   * duplicates.
   */
  override val balances get() = SdkManager.instance.modules.mapNotNull { it.getLogger() }.distinct()
  /**
   * Does nothing with the token.
   */
  override fun showError(token: String) {}
}
