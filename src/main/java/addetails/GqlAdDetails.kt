package addetails

import app.model.AdMethod2
import app.model.AdStatusEnum
import discussion.DiscussionFragment

/**
 * Generated type of the other schema version: the details of an ad, with the fields the parsers
 * read. created_at and updated_at are ISO dates.
 */
data class GqlAdDetails(
    val ad_id: Int,
    val created_at: String,
    val updated_at: String,
    val state: AdStatusEnum?,
    val ad_type: AdMethod2?,
    val isPublicApplication: Boolean,
    val isPrivateApplication: Boolean,
    val discussions: List<DiscussionFragment>
)
