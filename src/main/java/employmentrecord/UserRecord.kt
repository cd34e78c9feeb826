package employmentrecord

/**
 * The employer of an employment record: a user profile.
 */
typealias UserRecord = app.graphql.adapter.UserProfile
