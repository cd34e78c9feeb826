package adlists

import app.model.AdMethod2
import app.model.AdStatusEnum

/**
 * Generated type of the other schema version: an emergency ad of the ad lists, with the fields the
 * parsers read.
 */
data class EmergencyAd(
    val state: AdStatusEnum?,
    val ad_type: AdMethod2?
)
