/*
 * Shows the in-app review flow at most once every four months. requestReview checks the last
 * review time in preferences and saves the current time before asking Play for a ReviewInfo. The
 * flow launches only when that request succeeds, and its outcome is ignored. Because the time is
 * saved first, a failed request still starts a new four-month wait.
 */
package app.feature.checks

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import java.util.Calendar
import java.util.Date
import org.joda.time.DateTime
import org.joda.time.Months
import preferences.PreferencesStore
import com.google.android.gms.tasks.Task

object ReviewPrompter {

    private fun isReviewDue(): Boolean {
        val lastReviewTimeMillis = PreferencesStore.getInstance().otherPreferences.lastReviewTime

        if (lastReviewTimeMillis != 0L) {
            val currentDate = Calendar.getInstance().time
            val paidDate = Date(lastReviewTimeMillis)

            val currentDateTime = DateTime(currentDate)
            val paidDateTime = DateTime(paidDate)

            val monthsBetween = Months.monthsBetween(paidDateTime, currentDateTime)
            // monthsBetween counts whole months: from the 10th of one month to the 9th four months
            // later gives 3 and false, and to the 10th gives 4 and true.
            return monthsBetween.months >= 4
        }

        // A stored 0 means no review has been asked for yet, so one is due.
        return true
    }

    private fun onReviewFlowComplete(manager: ReviewManager, activity: Activity, task: Task<*>) {
        if (task.isSuccessful) {
            // The result is cast to ReviewInfo, the type that requestReviewFlow yields.
            val reviewInfo = task.result as ReviewInfo
            // The review UI is shown over the given activity.
            val flow = manager.launchReviewFlow(activity, reviewInfo)
            flow.addOnCompleteListener { task2: Task<*> -> ignoreReviewResult(task2) }
        }
    }

    private fun ignoreReviewResult(task2: Task<*>) {
        // Nothing to do once the review flow has finished
    }

    private fun saveReviewDate(currentDate: Date) {
        PreferencesStore.getInstance().otherPreferences.lastReviewTime = currentDate.time
    }

    fun requestReview(context: Context, activity: Activity) {
        if (isReviewDue()) {
            val currentDate = Calendar.getInstance().time

            saveReviewDate(currentDate)
            val manager = ReviewManagerFactory.create(context)
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { task: Task<*> ->
                onReviewFlowComplete(
                    manager,
                    activity,
                    task
                )
            }
        }
    }
}
