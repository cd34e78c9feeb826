/*
 * Defines the card_tracking action event, which carries an empty extras bundle and lists Segment,
 * Braze and Datadog as its destinations.
 */
package app.analytics

import androidx.core.os.bundleOf
import analytics.ActionEvent
import analytics.AnalyticsDestination

class CardTrackingEvent : ActionEvent() {
    override val eventName = "card_tracking"
    override val extras = bundleOf()
    override val destinations = arrayOf(
        AnalyticsDestination.SEGMENT,
        AnalyticsDestination.BRAZE,
        AnalyticsDestination.DATADOG
    )

    companion object
}
