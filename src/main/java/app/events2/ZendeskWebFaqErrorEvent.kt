/*
 * Reports a failed Zendesk web FAQ load as an action event carrying the failing URL, sent only to
 * Sentry.
 */
package app.events2

import analytics.AnalyticsDestination
import android.os.Bundle
import androidx.core.os.bundleOf
import analytics.ActionEvent

class ZendeskWebFaqErrorEvent(url: String) : ActionEvent() {

    override val payload: Bundle =
        bundleOf(
            "url" to url
        )
    override val eventName: String =
        "ZENDESK_WEB_FAQ_ERROR"
    /**
     * Rebuilt on every read, while the payload is built once at construction.
     */
    override val destinations: Array<AnalyticsDestination>
        get() = arrayOf(
            AnalyticsDestination.SENTRY
        )

    companion object
}
