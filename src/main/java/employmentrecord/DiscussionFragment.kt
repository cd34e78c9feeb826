package employmentrecord

/**
 * The discussion of an employment record.
 */
typealias DiscussionFragment = employment.DiscussionFragment
