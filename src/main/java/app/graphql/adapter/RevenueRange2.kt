package app.graphql.adapter

import com.apollographql.apollo3.api.Fragment

/**
 * Only maxAmount may be null; index and minAmount are always set.
 */
data class RevenueRange2(
	val index: Int,
	val minAmount: Int,
	val maxAmount: Int?
) : Fragment.Data {
	// The string form carries the schema type name.
	override fun toString(): String = "RevenueRange(index=$index, minAmount=$minAmount, maxAmount=$maxAmount)"
}
