package employment

/**
 * The discussion of an employment's details: the same selection as its fragment.
 */
typealias DiscussionDetails = employment.DiscussionFragment
