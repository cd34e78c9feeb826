/*
 * Holds three optional picture strings, any of which may be null.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Fragment

data class ProfilePictures(
	val thumbnail: String?,
	val large: String?,
	val normal: String?
) : Fragment.Data
