/*
 * Makes owners.GqlUser reachable as user.GqlUser, the same type under a second package.
 */
package user

typealias GqlUser = owners.GqlUser
