/*
 * Opens notification settings; a context that is not an Activity makes the cast throw.
 */
package notifications

import android.app.Activity
import android.content.Context

object NotificationPermissionHelper {

    fun requestPermissions(context: Context) {
        NotificationPermissions.openSettings(context as Activity)
    }
}
