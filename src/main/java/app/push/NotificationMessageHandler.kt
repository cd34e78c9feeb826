/*
 * Turns a push message that carries a notification body into a local notification on the app's
 * default channel, and returns whether it did so.
 */
package app.push

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.RemoteMessage
import com.garveno.notificationservicesmodule.NotificationConfigHolder
import app.navigation.DeepLinkTarget
import app.navigation.IdSequence
import notifications.NotificationHelper

class NotificationMessageHandler(private val context: Context) : MessageHandler {

    override fun handle(remoteMessage: RemoteMessage): Boolean =
        if (remoteMessage.notification?.body != null) {
            remoteMessage.notification?.body?.let { messageBody ->
                val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)
                notificationManager.notify(
                    IdSequence.next(),
                    NotificationConfigHolder.config.defaultChannel.createNotificationBuilder(context)
                        .setContentText(messageBody)
                        .setSmallIcon(NotificationConfigHolder.config.smallIcon)
                        .setContentIntent(NotificationHelper.createPendingIntent(context, DeepLinkTarget.NOTHING))
                        .build()
                )
            }
            true
        } else false
}
