/*
 * Defines the partner_detail action event, which records the given partner id in its extras under
 * partner_id and lists Segment and Datadog as destinations.
 */
package app.analytics

import androidx.core.os.bundleOf
import analytics.ActionEvent
import analytics.AnalyticsDestination

class PartnerDetailEvent(partnerId: String) : ActionEvent() {
    override val eventName = "partner_detail"
    override val extras = bundleOf(
        "partner_id" to partnerId
    )
    override val destinations: Array<AnalyticsDestination>
        get() = arrayOf(
            AnalyticsDestination.SEGMENT,
            AnalyticsDestination.DATADOG
        )

    companion object
}
