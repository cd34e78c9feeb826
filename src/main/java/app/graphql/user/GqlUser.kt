/*
 * Lets code in this package refer to owners.GqlUser simply as GqlUser.
 */
package app.graphql.user

typealias GqlUser = owners.GqlUser
