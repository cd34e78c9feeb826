/*
 * Holds a review owner's ids, names and optional photos as GraphQL fragment data.
 */
package app.grade

import app.graphql.adapter.ProfilePictures
import com.apollographql.apollo3.api.Fragment

data class ReviewOwner(
    val globalId: String,
    val id: Int,
    val firstName: String,
    val lastName: String,
    val photos: Photos?
) : Fragment.Data {
    data class Photos(
        val __typename: String,
        val profilePictures: ProfilePictures
    )
}
