/*
 * Base for notification channel definitions. Subclasses supply an id, name and description string
 * resources, and a group. createChannel builds an Android NotificationChannel at default
 * importance from these. createNotificationBuilder reads the shared
 * NotificationConfigHolder.config for the icon, accent color, channel and group. It posts to the
 * config's default channel, not this spec's channelId, unless a subclass overrides it.
 */
package app.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.garveno.notificationservicesmodule.NotificationConfigHolder
import notification.channels.NotificationChannelGroupSpec

abstract class NotificationChannelSpec {
  abstract val channelId: String
  abstract val nameResId: Int
  abstract val descriptionResId: Int
  abstract val group: NotificationChannelGroupSpec

  fun createChannel(context: Context): NotificationChannel {
    return NotificationChannel(
        channelId,
        context.getString(nameResId),
        NotificationManager.IMPORTANCE_DEFAULT
    ).also { channel ->
      channel.description = context.getString(descriptionResId)
      channel.group = group.groupId
    }
  }

  open fun createNotificationBuilder(context: Context): NotificationCompat.Builder {
    // setAutoCancel(true) means the notification is dismissed when the user taps it.
    return NotificationConfigHolder.config.let { config ->
      NotificationCompat.Builder(context, config.defaultChannel.channelId)
          .setSmallIcon(config.smallIcon)
          .setColor(ContextCompat.getColor(context, config.accentColor))
          .setGroup(config.defaultGroup.groupId)
          .setAutoCancel(true)
          .setPriority(NotificationCompat.PRIORITY_DEFAULT)
    }
  }
}
