/*
 * Mirrors the schema enum AvailabilityRequestStatusEnum in Kotlin, and the companion type lists
 * its three known values without the UNKNOWN__ fallback.
 */
package app.model

enum class AvailabilityRequestStatus2(private val rawValue: String) {
    AVAILABLE("AVAILABLE"),
    NOT_AVAILABLE("NOT_AVAILABLE"),
    NOT_ANSWERED("NOT_ANSWERED"),
    UNKNOWN__("UNKNOWN__"); // Not listed in the schema type's values

    companion object {
        val type = com.apollographql.apollo3.api.EnumType("AvailabilityRequestStatusEnum", listOf("AVAILABLE", "NOT_AVAILABLE", "NOT_ANSWERED"))

    }
}
