package app.feature.checks

import android.app.Activity
import android.content.Context
import b9.a_2
import b9.b_2
import b9.c_2
import java.util.Calendar
import java.util.Date
import org.joda.time.DateTime
import org.joda.time.Months
import preferences.PreferencesStore
import tasks.j_2

object ReviewPrompter {

    /**
     * The review is due when no time is stored (0) or at least four whole months have passed since
     * the last request.
     */
    private fun isReviewDue(): Boolean {
        val lastReviewTimeMillis = PreferencesStore.getInstance().otherPreferences.lastReviewTime

        if (lastReviewTimeMillis != 0L) {
            val currentDate = Calendar.getInstance().time
            val paidDate = Date(lastReviewTimeMillis)

            val currentDateTime = DateTime(currentDate)
            val paidDateTime = DateTime(paidDate)

            val monthsBetween = Months.monthsBetween(paidDateTime, currentDateTime)
            // Only whole months count, so a request made three months and 29 days ago is not yet
            // due.
            return monthsBetween.months >= 4
        }

        return true
    }

    private fun onReviewFlowComplete(manager: b_2, activity: Activity, task: j_2<*>) {
        if (task.r()) {
            val reviewInfo = task.n() as a_2
            val flow = manager.b(activity, reviewInfo)
            flow.d { task2: j_2<*> -> ignoreReviewResult(task2) }
        }
    }

    private fun ignoreReviewResult(task2: j_2<*>) {
        // Nothing to do once the review flow has finished
    }

    private fun saveReviewDate(currentDate: Date) {
        PreferencesStore.getInstance().otherPreferences.lastReviewTime = currentDate.time
    }

    /**
     * Does nothing when a review is not yet due.
     */
    fun requestReview(context: Context, activity: Activity) {
        if (isReviewDue()) {
            val currentDate = Calendar.getInstance().time

            // The date is saved before the flow starts, so the four-month wait applies even if no
            // review dialog ever appears.
            saveReviewDate(currentDate)
            val manager = c_2.a(context)
            val request = manager.a()
            request.d { task: j_2<*> ->
                onReviewFlowComplete(
                    manager,
                    activity,
                    task
                )
            }
        }
    }
}
