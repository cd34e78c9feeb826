/*
 * Mirrors the schema's InterviewStatusEnum as eight named constants plus UNKNOWN__, each rawValue
 * equal to its constant name.
 */
package app.model

import com.apollographql.apollo3.api.EnumType

enum class InterviewStatus2(val rawValue: String) {
    REQUESTED("REQUESTED"),
    PLANNED("PLANNED"),
    COMPLETED("COMPLETED"),
    CANCELED("CANCELED"),
    REFUSED("REFUSED"),
    WAITING_PREMIUM("WAITING_PREMIUM"),
    EXPIRED("EXPIRED"),
    INCONCLUSIVE("INCONCLUSIVE"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lists only the eight schema values, so UNKNOWN__ stays client-side, and a constant added
         * above needs its string added here too.
         */
        val type: EnumType = EnumType(
                name = "InterviewStatusEnum", values = listOf("REQUESTED", "PLANNED",
        "COMPLETED", "CANCELED", "REFUSED", "WAITING_PREMIUM", "EXPIRED", "INCONCLUSIVE"))
    }
}
