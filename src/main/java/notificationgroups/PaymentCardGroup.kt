package notificationgroups

import app.config5.StringRes
import notification.channels.NotificationChannelGroupSpec

/**
 * The group of the payment card channel, named like it.
 */
object PaymentCardGroup : NotificationChannelGroupSpec() {
  override val groupNameResId: Int get() = StringRes.paymentCardChannelName
  override val groupId: String get() = "group_payment_card"
}
