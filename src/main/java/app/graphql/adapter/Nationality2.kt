package app.graphql.adapter

import F3.C_2

/**
 * Equality compares both id and name.
 */
data class Nationality2(
	val id: Int,
	val name: String
) : C_2.a_2 {
	// The string form carries the schema type name.
	override fun toString(): String = "Nationality(id=$id, name=$name)"
}
