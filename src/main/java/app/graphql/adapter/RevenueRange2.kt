package app.graphql.adapter

import F3.C_2

/**
 * Only maxAmount may be null; index and minAmount are always set.
 */
data class RevenueRange2(
	val index: Int,
	val minAmount: Int,
	val maxAmount: Int?
) : C_2.a_2 {
	// The string form carries the schema type name.
	override fun toString(): String = "RevenueRange(index=$index, minAmount=$minAmount, maxAmount=$maxAmount)"
}
