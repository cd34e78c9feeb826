/*
 * Reports a Google Pay failure as an action event whose payload carries the error code and
 * message, sent only to Sentry.
 */
package app.events2

import analytics.AnalyticsDestination
import android.os.Bundle
import androidx.core.os.bundleOf
import analytics.ActionEvent

class GooglePayErrorEvent(code: String, message: String) : ActionEvent() {

    override val payload: Bundle =
        bundleOf(
            "code" to code,
            "message" to message
        )
    override val eventName: String =
        "GOOGLE_PAY_ERROR"
    /**
     * A getter, so each read builds a fresh one-element array.
     */
    override val destinations: Array<AnalyticsDestination>
        get() = arrayOf(
            AnalyticsDestination.SENTRY
        )

    companion object
}
