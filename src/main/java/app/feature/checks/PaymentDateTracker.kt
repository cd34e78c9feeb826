/*
 * Stores the last payment time as epoch milliseconds in preferences and reports whether it falls
 * within the last minute. A stored 0 means no payment, so the answer is false.
 */
package app.feature.checks

import java.util.Calendar
import java.util.Date
import org.joda.time.DateTime
import org.joda.time.Seconds
import preferences.PreferencesStore

object PaymentDateTracker {

    fun isRecentlyPaid(): Boolean {
        val lastPaidTimeMillis = PreferencesStore.getInstance().otherPreferences.lastPaidTime

        if (lastPaidTimeMillis != 0L) {
            val currentDate = Calendar.getInstance().time
            val paidDate = Date(lastPaidTimeMillis)

            val currentDateTime = DateTime(currentDate)
            val paidDateTime = DateTime(paidDate)

            val secondsBetween = Seconds.secondsBetween(paidDateTime, currentDateTime)
            // A payment 45 s ago gives 45 and true, while 61 s ago gives false. A stored time in
            // the future gives a negative count and also true.
            return secondsBetween.seconds <= 60
        }

        return false
    }

    fun setLastDatePaid(lastDatePaid: Date) {
        PreferencesStore.getInstance().otherPreferences.lastPaidTime = lastDatePaid.time
    }

    /**
     * Another name for setLastDatePaid, with the same stored field.
     */
    fun saveLastUpdate(lastDatePaid: Date) = setLastDatePaid(lastDatePaid)
}
