package adlists

import app.model.AdMethod2
import app.model.AdStatusEnum
import payroll.model.BenefitRecord

/**
 * Generated type of the other schema version: an ad of the ad lists, with the fields the parsers
 * read. createdAt is an ISO date.
 */
data class ListItem(
    val adId: Int,
    val createdAt: String,
    val state: AdStatusEnum?,
    val ad_type: AdMethod2?,
    val gqlTimeSlots: List<BenefitRecord>?
)
