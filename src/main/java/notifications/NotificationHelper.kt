/*
 * Builds activity PendingIntents for deep-link targets and decides whether to remind the user to
 * enable notifications. recordLastDateSeen stores a timestamp in preferences, and shouldRemind
 * reads that timestamp back.
 */
package notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import app.navigation.DeepLinkTarget
import com.garveno.notificationservicesmodule.NotificationConfigHolder
import org.joda.time.DateTime
import org.joda.time.Months
import preferences.PreferencesStore
import java.util.Calendar
import java.util.Date

object NotificationHelper {
    private const val REQUEST_CODE = 0
    private fun createIntent(context: Context, action: DeepLinkTarget): Intent {
        return NotificationConfigHolder.config.buildIntent(context, action, null)
    }

    /**
     * With noFlags false the intent gets FLAG_ONE_SHOT, so it can be sent only once. With noFlags
     * true it gets FLAG_UPDATE_CURRENT instead.
     */
    fun createPendingIntent(context: Context, action: DeepLinkTarget, noFlags: Boolean = false): PendingIntent {
        val intent = createIntent(context, action)
        val flags = if(noFlags) null else PendingIntent.FLAG_ONE_SHOT
        return PendingIntent.getActivity(context, REQUEST_CODE, intent,flags?: PendingIntent.FLAG_UPDATE_CURRENT)
    }

    fun recordLastDateSeen(lastDateSeen: Date){
        PreferencesStore.instance.otherPreferencesRepository.setLastDateSeenPushReminderHomeTab(lastDateSeen.time)
    }

    /**
     * Gives false whenever notifications are enabled. It gives true when the stored value is 0.
     * Otherwise it gives true only after one whole month: last seen 10 March and today 9 April
     * gives 0 months and false, while 10 April gives true.
     */
    fun shouldRemind(context: Context): Boolean{
        val notificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        val lastDateSeen = PreferencesStore.instance.otherPreferencesRepository.getLastDateSeenPushReminderHomeTab()
        return when{
            notificationsEnabled -> {
                false
            }
            lastDateSeen == 0L -> {
                true
            }else -> {
                val currentDate = Calendar.getInstance().time
                val lastDate = Date(lastDateSeen)
                Months.monthsBetween(DateTime(lastDate), DateTime(currentDate)).months >= 1
            }
        }
    }
}
