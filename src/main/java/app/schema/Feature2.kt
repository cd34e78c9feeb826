/*
 * Mirrors the schema's Feature enum with ten named constants, each holding its raw string, plus
 * UNKNOWN__, which the lookup returns when no constant matches.
 */
package app.schema

import com.apollographql.apollo3.api.EnumType

enum class Feature2(val rawValue: String) {

    DALDEVEL_SERVICES("DALDEVEL_SERVICES"),

    CLEAR_ACCOUNT_ON_SUSPEND("CLEAR_ACCOUNT_ON_SUSPEND"),

    DISCOVER_BENEFITS("DISCOVER_BENEFITS"),

    REWARD_STATEMENT("REWARD_STATEMENT"),

    ANALYTICS("ANALYTICS"),

    ERROR_FIXER("ERROR_FIXER"),

    ORDER_FORCE_UPDATE("ORDER_FORCE_UPDATE"),

    IGNORE_LACK_OF_FUNDS("IGNORE_LACK_OF_FUNDS"),

    PARTNERS("PARTNERS"),

    RECOMPUTE("RECOMPUTE"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Declares the type under the name "Feature"; its ten names match the constants above,
         * minus UNKNOWN__.
         */
        val type = EnumType("Feature", listOf(
            "DALDEVEL_SERVICES",
            "CLEAR_ACCOUNT_ON_SUSPEND",
            "DISCOVER_BENEFITS",
            "REWARD_STATEMENT",
            "ANALYTICS",
            "ERROR_FIXER",
            "ORDER_FORCE_UPDATE",
            "IGNORE_LACK_OF_FUNDS",
            "PARTNERS",
            "RECOMPUTE"
        ))

        /**
         * Scans values() in declaration order on each call and compares exactly, so "ANALYTICS"
         * gives ANALYTICS while "analytics" gives UNKNOWN__.
         */
        fun fromRawValue(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
