/*
 * Mirrors the schema's BookingStatusEnum, and the companion type names it and lists four values,
 * leaving out the UNKNOWN__ constant.
 */
package app.model

enum class BookingStatus2(private val rawValue: String) {
    ONGOING("ONGOING"),
    CANCELED("CANCELED"),
    TO_ADJUST("TO_ADJUST"),
    FINISHED("FINISHED"),
    UNKNOWN__("UNKNOWN__"); // Not listed in the schema type's values

    companion object {
        val type = com.apollographql.apollo3.api.EnumType("BookingStatusEnum", listOf("ONGOING", "CANCELED", "TO_ADJUST", "FINISHED"))

    }
}
