/*
 * Mirrors SubscriptionSourceEnum, which has the single value IDFM here; the lookup turns any other
 * string into UNKNOWN__.
 */
package app.schema

import com.apollographql.apollo3.api.EnumType

enum class SubscriptionSource2(val rawValue: String) {

    IDFM("IDFM"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType("SubscriptionSourceEnum", listOf(
            "IDFM"
        ))

        fun fromRawValue(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
