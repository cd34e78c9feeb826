/*
 * Mirrors the schema's BookingPaymentStatusEnum, and the companion type lists its five values in
 * declaration order without the UNKNOWN__ constant.
 */
package app.model

enum class BookingPaymentStatus2(private val rawValue: String) {
    DONE("DONE"),
    FAILED("FAILED"),
    OPEN("OPEN"),
    CLOSE("CLOSE"),
    PENDING("PENDING"),
    UNKNOWN__("UNKNOWN__"); // Not listed in the schema type's values

    companion object {
        val type = com.apollographql.apollo3.api.EnumType("BookingPaymentStatusEnum", listOf("DONE", "FAILED", "OPEN", "CLOSE", "PENDING"))

    }
}
