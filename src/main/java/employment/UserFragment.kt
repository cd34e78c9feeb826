package employment

/**
 * The employer of an employment: a user profile.
 */
typealias UserFragment = app.graphql.adapter.UserProfile
