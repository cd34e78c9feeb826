/*
 * Mirrors the schema's CardBlockReason enum as Kotlin constants, each carrying its raw string,
 * plus UNKNOWN__ as the fallback for unrecognised reasons.
 */
package app.schema

import com.apollographql.apollo3.api.EnumType

enum class CardBlockReason2(val rawValue: String) {

    LOST("LOST"),

    STOLEN("STOLEN"),

    DAMAGED("DAMAGED"),

    ONLINE_FRAUD("ONLINE_FRAUD"),

    NOT_WORKING("NOT_WORKING"),

    WRONG_ADDRESS("WRONG_ADDRESS"),

    NEVER_ARRIVED("NEVER_ARRIVED"),

    EXPIRED("EXPIRED"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType("CardBlockReason", listOf(
            "LOST",
            "STOLEN",
            "DAMAGED",
            "ONLINE_FRAUD",
            "NOT_WORKING",
            "WRONG_ADDRESS",
            "NEVER_ARRIVED",
            "EXPIRED"
        ))

        /**
         * Scans values() in order and compares exactly, so "LOST" gives LOST, while "lost" or any
         * string not among the constants gives UNKNOWN__.
         */
        fun fromRawValue(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
