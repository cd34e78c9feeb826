package app.model

enum class GqlDay(val rawValue: String) {
    MONDAY("MONDAY"),
    TUESDAY("TUESDAY"),
    WEDNESDAY("WEDNESDAY"),
    THURSDAY("THURSDAY"),
    FRIDAY("FRIDAY"),
    SATURDAY("SATURDAY"),
    SUNDAY("SUNDAY"),
    UNKNOWN__("UNKNOWN__"); // Not listed in the schema type's values

    companion object {
        /**
         * The seven days in declaration order, without UNKNOWN__.
         */
        val type = com.apollographql.apollo3.api.EnumType("DayEnum", listOf("MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY"))
    }
}
