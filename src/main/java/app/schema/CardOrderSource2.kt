/*
 * Mirrors the CardOrderSource enum with a raw string per constant and UNKNOWN__ for values not
 * listed.
 */
package app.schema

import com.apollographql.apollo3.api.EnumType

enum class CardOrderSource2(val rawValue: String) {

    ORDER("ORDER"),

    MANUAL("MANUAL"),

    EXPIRATION("EXPIRATION"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType("CardOrderSource", listOf(
            "ORDER",
            "MANUAL",
            "EXPIRATION"
        ))

        /**
         * Returns UNKNOWN__ when nothing matches exactly, for example "Manual".
         */
        fun fromRawValue(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
