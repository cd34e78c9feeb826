/*
 * Maps revenue-count strings to enum constants. The internal EnumType lists SINGLE and COUPLE as
 * schema values, without UNKNOWN__.
 */
package app.model

public enum class NumberOfRevenues2(public val rawValue: String) {
SINGLE(rawValue = "SINGLE"),
COUPLE(rawValue = "COUPLE"),
UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "single" yields UNKNOWN__ instead of SINGLE.
         */
        public fun fromRawValue(rawValue: String): NumberOfRevenues2 = values().find { it.rawValue == rawValue }
                ?:
                UNKNOWN__
        @get:JvmName("getType")
        internal val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType(
      "NumberOfRevenuesEnum",
    listOf("SINGLE",
    "COUPLE")
            )
    }
}
