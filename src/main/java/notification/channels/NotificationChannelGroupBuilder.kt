package notification.channels

import android.app.NotificationChannelGroup

/**
 * Builds the framework's notification channel group for a group spec.
 */
object NotificationChannelGroupBuilder {
  fun build(id: String, name: CharSequence): NotificationChannelGroup =
    NotificationChannelGroup(id, name)
}

/**
 * Runs before a channel group is built; the framework keeps the groups itself, so there is
 * nothing to prepare.
 */
object NotificationChannelHelper {
  fun initialize() {
  }
}
