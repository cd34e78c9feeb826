/*
 * Mirrors the schema's TimeSlotEnum in Kotlin, and the companion type names that schema enum and
 * lists its values.
 */
package app.model

enum class TimeSlot2(private val rawValue: String) {
    /**
     * Each raw value is a whole string identifier, and nothing in this enum reads the numbers
     * inside it.
     */
    FROM_6_TO_8("FROM_6_TO_8"),
    FROM_8_TO_12("FROM_8_TO_12"),
    FROM_12_TO_14("FROM_12_TO_14"),
    FROM_14_TO_16("FROM_14_TO_16"),
    FROM_16_TO_20("FROM_16_TO_20"),
    FROM_20_TO_24("FROM_20_TO_24"),
    FROM_24_TO_6("FROM_24_TO_6"),
    FROM_8_TO_10("FROM_8_TO_10"),
    FROM_10_TO_12("FROM_10_TO_12"),
    FROM_16_TO_18("FROM_16_TO_18"),
    FROM_18_TO_20("FROM_18_TO_20"),

    /**
     * UNKNOWN__ comes last and is the only constant missing from the companion list below.
     */
    UNKNOWN__("UNKNOWN__"); // Not listed in the schema type's values

    companion object {
        /**
         * The list holds the 11 slot names in declaration order.
         */
        val type = com.apollographql.apollo3.api.EnumType("TimeSlotEnum", listOf("FROM_6_TO_8", "FROM_8_TO_12", "FROM_12_TO_14", "FROM_14_TO_16", "FROM_16_TO_20", "FROM_20_TO_24", "FROM_24_TO_6", "FROM_8_TO_10", "FROM_10_TO_12", "FROM_16_TO_18", "FROM_18_TO_20"))

    }
}
