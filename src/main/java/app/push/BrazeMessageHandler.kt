/*
 * Passes each push message to the Braze SDK and returns the Boolean that Braze reports for whether
 * it handled it.
 */
package app.push

import android.content.Context
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class BrazeMessageHandler(private val context: Context) : MessageHandler {

    override fun handle(remoteMessage: RemoteMessage): Boolean =
        BrazeFirebaseMessagingService.handleBrazeRemoteMessage(context, remoteMessage)
}
