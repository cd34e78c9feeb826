package app.notifications2

import android.app.NotificationManager
import android.content.Context
import app.notifications.NotificationChannelSpec
import com.garveno.notificationservicesmodule.NotificationConfigHolder

/**
 * Registers the notification channels of the shared notification config, with their groups, and
 * tells the registered callback the id of each channel it registers.
 */
object NotificationChannels {

    private var callback: ((String) -> Unit)? = null

    fun setCallback(callback: (String) -> Unit) {
        this.callback = callback
    }

    fun createNotificationChannels(context: Context) {
        val notificationManager = context.getSystemService(NotificationManager::class.java) ?: return
        val channels = NotificationConfigHolder.config.expenseTypes.filterIsInstance<NotificationChannelSpec>()
        channels.map { it.group }.distinct().forEach { group ->
            notificationManager.createNotificationChannelGroup(group.createNotificationChannelGroup(context))
        }
        channels.forEach { channel ->
            notificationManager.createNotificationChannel(channel.createChannel(context))
            callback?.invoke(channel.channelId)
        }
    }
}
