package notifications

import android.app.Activity
import android.content.Intent
import android.provider.Settings

/**
 * Opens the system screen where the user turns this app's notifications on.
 */
object NotificationPermissions {

    fun openSettings(activity: Activity) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        activity.startActivity(intent)
    }
}
