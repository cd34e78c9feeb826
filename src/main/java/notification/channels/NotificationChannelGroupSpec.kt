package notification.channels

import android.app.NotificationChannelGroup
import android.content.Context
import androidx.annotation.StringRes

/**
 * Used in grouping notification channels under a group.
 * [groupNameResId] points to the string used as the name of the group.
 */
abstract class NotificationChannelGroupSpec {
  @get:StringRes abstract val groupNameResId: Int
  abstract val groupId: String

  fun createNotificationChannelGroup(context: Context): NotificationChannelGroup {
    // Called on every group creation, not just once.
    NotificationChannelHelper.initialize()

    return NotificationChannelGroupBuilder.build(
      id = groupId,
      name = context.getString(groupNameResId),
    )
  }
}
