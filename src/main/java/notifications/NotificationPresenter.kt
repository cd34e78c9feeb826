package notifications

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.ui2.ColorRes
import com.garveno.yoopiescustomview.customnotification.CustomNotificationView

/**
 * Shows a message in a CustomNotificationView at the top of the fragment's activity, on a colour
 * that tells an error from a success. Nothing is shown once the fragment has left its activity.
 */
object NotificationPresenter {

    fun show(fragment: Fragment, message: String?, type: CustomNotificationView.NotificationType) {
        val activity = fragment.activity ?: return
        CustomNotificationView(activity)
            .setTextContent(message ?: "")
            .apply {
                val color = if (type == CustomNotificationView.NotificationType.ERROR) ColorRes.error else ColorRes.textSuccess
                setBackgroundColor(ContextCompat.getColor(activity, color))
            }
            .show()
    }

    fun showNotification(fragment: Fragment, message: String?, type: CustomNotificationView.NotificationType) =
        show(fragment, message, type)
}
