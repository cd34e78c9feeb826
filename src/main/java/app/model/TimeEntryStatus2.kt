/*
 * Mirrors the schema's TimeEntryStatusEnum as a Kotlin enum with raw values equal to the constant
 * names. The companion type names the schema enum and lists its known values.
 */
package app.model

enum class TimeEntryStatus2(private val rawValue: String) {
    CANCELED("CANCELED"),
    SCHEDULED("SCHEDULED"),
    PENDING("PENDING"),
    DONE("DONE"),
    PAYMENT_FAILED("PAYMENT_FAILED"),
    VALIDATED("VALIDATED"),
    TO_VALIDATE("TO_VALIDATE"),
    ONGOING("ONGOING"),
    REQUESTED("REQUESTED"),
    REFUSED("REFUSED"),
    CANCELED_BY_EMPLOYER("CANCELED_BY_EMPLOYER"),
    CANCELED_BY_APPLICANT("CANCELED_BY_APPLICANT"),
    PARTIAL_UNEMPLOYMENT("PARTIAL_UNEMPLOYMENT"),
    PARTIAL_UNEMPLOYMENT_DONE("PARTIAL_UNEMPLOYMENT_DONE"),
    IN_HOLIDAY("IN_HOLIDAY"),
    /**
     * UNKNOWN__ is the one constant missing from the companion list.
     */
    UNKNOWN__("UNKNOWN__"); // Not listed in the schema type's values

    companion object {
        /**
         * The list holds all 15 names before UNKNOWN__, in declaration order, so the constants and
         * this list have to be edited together.
         */
        val type = com.apollographql.apollo3.api.EnumType("TimeEntryStatusEnum", listOf("CANCELED", "SCHEDULED", "PENDING", "DONE", "PAYMENT_FAILED", "VALIDATED", "TO_VALIDATE", "ONGOING", "REQUESTED", "REFUSED", "CANCELED_BY_EMPLOYER", "CANCELED_BY_APPLICANT", "PARTIAL_UNEMPLOYMENT", "PARTIAL_UNEMPLOYMENT_DONE", "IN_HOLIDAY"))

    }
}
