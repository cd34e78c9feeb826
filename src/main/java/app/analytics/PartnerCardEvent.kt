/*
 * Defines the partner card action event for Segment and Datadog; its destinations and empty extras
 * are getters, so each read builds a fresh array or bundle.
 */
package app.analytics

import androidx.core.os.bundleOf
import analytics.ActionEvent
import analytics.AnalyticsDestination

class PartnerCardEvent : ActionEvent() {
    override val eventName = "acme_partner_card"
    override val destinations
        get() = arrayOf(
            AnalyticsDestination.SEGMENT,
            AnalyticsDestination.DATADOG
        )
    override val extras
        get() = bundleOf()

    companion object
}
