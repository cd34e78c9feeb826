/*
 * Mirrors the schema's ThreadElementTypeEnum as seven named constants plus UNKNOWN__, with
 * rawValue equal to each constant name.
 */
package app.model

import com.apollographql.apollo3.api.EnumType

/**
 * List of possible thread element types
 */
enum class ThreadElementType2(val rawValue: String) {
    FIRST_CONTACT("FIRST_CONTACT"),
    APPLICATION("APPLICATION"),
    MEETING("MEETING"),
    MESSAGE("MESSAGE"),
    PHONE_DEMAND("PHONE_DEMAND"),
    RESERVATION("RESERVATION"),
    MISCELLANEOUS("MISCELLANEOUS"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Holds only the seven schema strings, and UNKNOWN__ never appears here, so it is not a
         * value the schema defines.
         */
        val type: EnumType = EnumType(
                name = "ThreadElementTypeEnum", values = listOf("FIRST_CONTACT",
        "APPLICATION", "MEETING", "MESSAGE", "PHONE_DEMAND", "RESERVATION", "MISCELLANEOUS"))
    }
}
