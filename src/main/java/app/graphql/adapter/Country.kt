package app.graphql.adapter

/**
 * The nationality of a user profile under the name the profile uses; NationalityParser reads it.
 */
typealias Country = Nationality2
