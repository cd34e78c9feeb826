package app.model

enum class TimeUnit2(val rawValue: String) {
    HOUR("HOUR"),
    DAY("DAY"),
    WALK("WALK"),
    VISIT("VISIT"),
    UNKNOWN__("UNKNOWN__"); // Fallback for raw values not listed in the schema type

    companion object {
        val type = com.apollographql.apollo3.api.EnumType("TimeUnitEnum", listOf("HOUR", "DAY", "WALK", "VISIT"))

        /**
         * Matches rawValue exactly and is case-sensitive. Any unmatched string yields UNKNOWN__
         * instead of throwing.
         */
        fun fromRawValue(rawValue: String): TimeUnit2 {
            return values().firstOrNull { (it.rawValue == rawValue) } ?: UNKNOWN__
        }
    }
}
