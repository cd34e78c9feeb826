/*
 * Asks Google Play whether a newer app version exists and, when the conditions are met, starts a
 * flexible in-app update flow on the given activity. The check is asynchronous: checkForUpdate
 * returns at once, and the decision runs later in the success listener. Failures to fetch the
 * update info are handed to logFetchFailure.
 */
package app.payslip

import android.app.Activity
import android.content.IntentSender
import android.util.Log
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import io.sentry.android.core.SentryLogcatAdapter

/** Utilities to check and trigger Android In-App Updates. */
object InAppUpdateTools {
    private const val TAG = "InAppUpdateTools"

    // Minimum number of days the update must have been available before prompting
    private const val DAYS_FOR_FLEXIBLE_UPDATE = 10
    /**
     * Passed along with the update flow so the activity can recognise the flow's result; any
     * result handler must check for this same value.
     */
    private const val REQUEST_CODE = 51914

    fun checkForUpdate(activity: Activity) {
        val appUpdateManager = AppUpdateManagerFactory.create(activity)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // All three checks must pass. A null staleness becomes -1, which is below the 10-day
        // threshold, so no prompt is shown. A staleness of 9 days skips the flow, while 10 starts
        // it.
        appUpdateInfoTask
            .addOnSuccessListener { appUpdateInfo: AppUpdateInfo? ->
                if (appUpdateInfo!!.updateAvailability() ==
                    UpdateAvailability.UPDATE_AVAILABLE &&
                    (appUpdateInfo.clientVersionStalenessDays() ?: -1) >= DAYS_FOR_FLEXIBLE_UPDATE &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                ) {
                    // A failure to launch the flow is logged, not rethrown, so the activity
                    // carries on.
                    try {
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            activity,
                            AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE),
                            REQUEST_CODE
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        SentryLogcatAdapter.e(TAG, "Failed to start update flow", e)
                    }
                } else {
                    Log.d(TAG, "No update available or allowed")
                }
            }.addOnFailureListener { exception: Exception? -> logFetchFailure(exception!!) }
    }

    private fun logFetchFailure(e: Exception) {
        SentryLogcatAdapter.e(TAG, "Failed to fetch update info", e)
    }
}
