package app.graphql.adapter

import F3.C_2

/**
 * Every field is nullable, so an absent one stays null.
 */
data class ProfilePictures(
	val thumbnail: String?,
	val large: String?,
	val normal: String?
) : C_2.a_2
