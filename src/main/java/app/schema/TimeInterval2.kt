/*
 * Mirrors the TimeInterval enum of MONTHLY and YEARLY, with UNKNOWN__ for anything else.
 */
package app.schema

import com.apollographql.apollo3.api.EnumType

enum class TimeInterval2(val rawValue: String) {

    MONTHLY("MONTHLY"),

    YEARLY("YEARLY"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType("TimeInterval", listOf(
            "MONTHLY",
            "YEARLY"
        ))

        /**
         * For example, "QUARTERLY" matches no constant here, so it yields UNKNOWN__.
         */
        fun fromRawValue(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
