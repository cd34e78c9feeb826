package notifications

import androidx.fragment.app.FragmentActivity
import com.garveno.paymentcardaccountmodule.fragment.notificationreminder.NotificationReminderDialogFragment

/**
 * Shows the reminder to turn notifications on, when one is due (see NotificationHelper).
 */
object NotificationReminderHelper {

    private const val TAG = "notification_reminder"

    fun showNotificationReminder(activity: FragmentActivity) {
        if (!NotificationHelper.shouldRemind(activity)) return
        if (activity.supportFragmentManager.findFragmentByTag(TAG) != null) return
        NotificationReminderDialogFragment().show(activity.supportFragmentManager, TAG)
    }
}
