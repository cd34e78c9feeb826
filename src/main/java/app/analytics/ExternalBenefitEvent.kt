/*
 * Defines the external_benefit action event, carrying the benefit id and name as extras under the
 * keys id and name, with Segment and Datadog as destinations.
 */
package app.analytics

import androidx.core.os.bundleOf
import analytics.ActionEvent
import analytics.AnalyticsDestination

class ExternalBenefitEvent(externalBenefitId: String, externalBenefitName: String) : ActionEvent() {
    override val eventName = "external_benefit"
    override val extras = bundleOf(
        "id" to externalBenefitId,
        "name" to externalBenefitName
    )
    override val destinations: Array<AnalyticsDestination>
        get() = arrayOf(
            AnalyticsDestination.SEGMENT,
            AnalyticsDestination.DATADOG
        )

    companion object
}
