/*
 * Gives the adapter's ProfilePictures type a name in the pictures package.
 */
package pictures

typealias ProfilePictures = app.graphql.adapter.ProfilePictures
