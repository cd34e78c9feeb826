package notifications

import androidx.fragment.app.Fragment
import com.garveno.yoopiescustomview.customnotification.CustomNotificationView

/**
 * Shows a message in a CustomNotificationView at the top of the fragment's activity. Nothing is
 * shown once the fragment has left its activity.
 */
object NotificationPresenter {

    fun show(fragment: Fragment, message: String?, type: CustomNotificationView.NotificationType) {
        val activity = fragment.activity ?: return
        CustomNotificationView(activity)
            .setTextContent(message ?: "")
            .show()
    }

    fun showNotification(fragment: Fragment, message: String?, type: CustomNotificationView.NotificationType) =
        show(fragment, message, type)
}
