package discussion

import app.model.DiscussionStatusEnum

/**
 * Generated type of the other schema version: a discussion of an ad's details, with the fields the
 * pet-owner ad parser reads (the other parsers only use it to pick an overload). lastMessageAt is
 * an ISO date.
 */
data class DiscussionFragment(
    val sitterAvailableAdId: Int,
    val lastMessageAt: String,
    val lastMessageBy: LastMessageBy?,
    val unreadMessageCountForEmployer: Int,
    val unreadMessageCountForSitter: Int,
    val hasArchived: Boolean?,
    val discussionStatus: DiscussionStatusEnum?
) {
    data class LastMessageBy(
        val userType: String?
    )
}
