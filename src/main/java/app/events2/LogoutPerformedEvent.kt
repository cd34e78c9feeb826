/*
 * Reports a logout as an action event named LOGOUT_PERFORMED, sent only to Sentry.
 */
package app.events2

import analytics.AnalyticsDestination
import android.os.Bundle
import androidx.core.os.bundleOf
import analytics.ActionEvent

class LogoutPerformedEvent(tag: String, message: String) : ActionEvent() {

    /**
     * The tag argument is stored under the key "from", so anything reading this payload must use
     * that key.
     */
    override val payload: Bundle =
        bundleOf(
            "from" to tag,
            "message" to message
        )
    override val eventName: String =
        "LOGOUT_PERFORMED"
    override val destinations: Array<AnalyticsDestination>
        get() = arrayOf(
            AnalyticsDestination.SENTRY
        )

    companion object
}
