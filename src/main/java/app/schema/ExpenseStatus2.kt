/*
 * Mirrors the schema enum named ExpenseStatusEnum, so the Kotlin name and the name passed to
 * EnumType differ.
 */
package app.schema

import com.apollographql.apollo3.api.EnumType

enum class ExpenseStatus2(val rawValue: String) {

    DRAFT("DRAFT"),

    PENDING("PENDING"),

    VALIDATED("VALIDATED"),

    DECLINED("DECLINED"),

    CANCELED("CANCELED"),

    STOPPED("STOPPED"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lists the six statuses; UNKNOWN__ exists only on the Kotlin side.
         */
        val type = EnumType("ExpenseStatusEnum", listOf(
            "DRAFT",
            "PENDING",
            "VALIDATED",
            "DECLINED",
            "CANCELED",
            "STOPPED"
        ))

        /**
         * The match is case-sensitive, so "draft" maps to UNKNOWN__.
         */
        fun fromRawValue(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
