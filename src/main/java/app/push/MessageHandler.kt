package app.push

import com.google.firebase.messaging.RemoteMessage

/**
 * Handles one push message; returns true when it took the message.
 */
interface MessageHandler {
    fun handle(remoteMessage: RemoteMessage): Boolean
}
