/*
 * Models card validity states with their raw strings and resolves a raw string back to a constant.
 */
package app.model

enum class CardValidity2(val rawValue: String){

    INVALID("INVALID"),
    UNKNOWN("UNKNOWN"),
    VALID("VALID"),
    UNKNOWN__("UNKNOWN__");



    companion object {
        val type = com.apollographql.apollo3.api.EnumType(
            "CardValidityEnum",
            listOf(
            "INVALID",
            "UNKNOWN",
            "VALID",
            )
        )

        /**
         * Scans the constants in declaration order and returns the first whose rawValue equals the
         * argument exactly, with case counting.
         */
        fun fromRawValue(rawValue: String): CardValidity2 {
            values().forEach {
                if ( it.rawValue == rawValue) return it
            }
            // Unrecognized raw values map to UNKNOWN__
            return UNKNOWN__
        }
    }
}
