package app.graphql.adapter

import com.apollographql.apollo3.api.Fragment

/**
 * Equality compares both id and name.
 */
data class Nationality2(
	val id: Int,
	val name: String
) : Fragment.Data {
	// The string form carries the schema type name.
	override fun toString(): String = "Nationality(id=$id, name=$name)"
}
