/*
 * Defines the partner_link action event; the partner id, link type and link content passed in are
 * stored as extras under partner_id, link_type and link_content, with Segment and Datadog as
 * destinations.
 */
package app.analytics

import androidx.core.os.bundleOf
import analytics.ActionEvent
import analytics.AnalyticsDestination

class PartnerLinkEvent(
    partnerId: String,
    linkType: String,
    linkContent: String
) : ActionEvent() {
    override val eventName = "partner_link"
    override val extras = bundleOf(
        "partner_id" to partnerId,
        "link_type" to linkType,
        "link_content" to linkContent
    )
    override val destinations: Array<AnalyticsDestination>
        get() = arrayOf(
            AnalyticsDestination.SEGMENT,
            AnalyticsDestination.DATADOG
        )

    companion object
}
