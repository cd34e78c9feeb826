/*
 * Firebase messaging service that passes each incoming message to a fixed pair of handlers. It
 * forwards each new token to the config in NotificationConfigHolder.
 */
package com.garveno.notificationservicesmodule

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.push.BrazeMessageHandler
import app.push.MessageHandler
import app.push.NotificationMessageHandler

class PushNotificationsService : FirebaseMessagingService() {

    /**
     * Created on first access, so both handlers are built only when the first message arrives.
     */
    private val handlers: Array<MessageHandler> by lazy {
        arrayOf(
            BrazeMessageHandler(this),
            NotificationMessageHandler(this)
        )
    }

    private fun handleRemoteMessage(remoteMessage: RemoteMessage) {
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        handleRemoteMessage(remoteMessage)
        // Handlers run in array order: BrazeMessageHandler first, then NotificationMessageHandler.
        handlers.forEach { it.handle(remoteMessage) }
    }

    override fun onNewToken(token: String) {
        // Reading the lateinit config throws UninitializedPropertyAccessException if nothing
        // assigned it before a token arrives.
        NotificationConfigHolder.config.showError(token)
        NotificationConfigHolder.config.balances.forEach { it.log(token) }

        super.onNewToken(token)
    }
}
