package employment

/**
 * The employer of an employment's details: a user profile.
 */
typealias UserDetails = app.graphql.adapter.UserProfile
