/*
 * Mirrors the FundingInterval enum with five intervals plus UNKNOWN__, each constant holding its
 * raw string.
 */
package app.schema

import com.apollographql.apollo3.api.EnumType

enum class FundingInterval2(val rawValue: String) {

    DAILY("DAILY"),

    MONTHLY("MONTHLY"),

    QUARTERLY("QUARTERLY"),

    YEARLY("YEARLY"),

    FIXED("FIXED"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType("FundingInterval", listOf(
            "DAILY",
            "MONTHLY",
            "QUARTERLY",
            "YEARLY",
            "FIXED"
        ))

        /**
         * Falls back to UNKNOWN__ for any string not equal to a rawValue, such as "WEEKLY".
         */
        fun fromRawValue(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
