package notificationgroups

import notification.channels.NotificationChannelGroupSpec
import notificationstrings.GeneralChannelStrings

/**
 * The group of the general channel, named like it.
 */
object GeneralGroup : NotificationChannelGroupSpec() {
  override val groupNameResId: Int get() = GeneralChannelStrings.channelName
  override val groupId: String get() = "group_general"
}
