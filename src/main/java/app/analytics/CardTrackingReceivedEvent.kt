/*
 * Defines the card_tracking_received analytics action event with an empty extras bundle, naming
 * Segment, Braze and Datadog as its destinations.
 */
package app.analytics

import androidx.core.os.bundleOf
import analytics.ActionEvent
import analytics.AnalyticsDestination

class CardTrackingReceivedEvent : ActionEvent() {
    override val eventName = "card_tracking_received"
    override val extras = bundleOf()
    override val destinations = arrayOf(
        AnalyticsDestination.SEGMENT,
        AnalyticsDestination.BRAZE,
        AnalyticsDestination.DATADOG
    )

    companion object
}
