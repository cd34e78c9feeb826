/*
 * Converts the raw values SEPA and CARD to constants, and any other string falls to UNKNOWN__.
 */
package app.schema

enum class EmployeePaymentMethod constructor(val rawValue: String) {
    SEPA("SEPA"),
    CARD("CARD"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The schema name here is PaymentMethodForEmployeePartEnumType, which differs from the
         * Kotlin class name.
         */
        val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType("PaymentMethodForEmployeePartEnumType", listOf("SEPA", "CARD"))

        fun fromRawValue(rawValue: String) = when(rawValue) {
            "SEPA" -> SEPA
            "CARD" -> CARD
            else -> EmployeePaymentMethod.UNKNOWN__
        }
    }
}
