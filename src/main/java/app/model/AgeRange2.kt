/*
 * Maps the schema's AgeRangeEnum onto Kotlin constants, each rawValue spelled exactly like its
 * constant name, with UNKNOWN__ kept out of the schema list.
 */
package app.model

import com.apollographql.apollo3.api.EnumType

enum class AgeRange2(val rawValue: String) {
    YOUNGER_THAN_3_YEARS_OLD("YOUNGER_THAN_3_YEARS_OLD"),
    BETWEEN_3_AND_6_YEARS_OLD("BETWEEN_3_AND_6_YEARS_OLD"),
    OLDER_THAN_6_YEARS_OLD("OLDER_THAN_6_YEARS_OLD"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
                name = "AgeRangeEnum", values = listOf("YOUNGER_THAN_3_YEARS_OLD",
        "BETWEEN_3_AND_6_YEARS_OLD", "OLDER_THAN_6_YEARS_OLD"))

        /**
         * The match on rawValue is linear and case-sensitive, so "older_than_6_years_old" finds
         * nothing and yields UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): AgeRange2 = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
