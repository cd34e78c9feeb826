/*
 * Mirrors the schema enum BookingRequestStatusEnum, and the companion type lists its five known
 * values in the same order as the constants, with UNKNOWN__ left out.
 */
package app.model

enum class BookingRequestStatus2(private val rawValue: String) {
    PENDING("PENDING"),
    ACCEPTED("ACCEPTED"),
    DECLINED("DECLINED"),
    EXPIRED("EXPIRED"),
    CANCELED("CANCELED"),
    UNKNOWN__("UNKNOWN__"); // Not listed in the schema type's values

    companion object {
        val type = com.apollographql.apollo3.api.EnumType("BookingRequestStatusEnum", listOf("PENDING", "ACCEPTED", "DECLINED", "EXPIRED", "CANCELED"))

    }
}
