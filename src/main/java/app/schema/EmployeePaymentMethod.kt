package app.schema

enum class EmployeePaymentMethod constructor(val rawValue: String) {
    SEPA("SEPA"),
    CARD("CARD"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lists only the known raw values; UNKNOWN__ is left out.
         */
        val type: F3.A_2 = F3.A_2("PaymentMethodForEmployeePartEnumType", listOf("SEPA", "CARD"))

        /**
         * Case-sensitive; anything else, including "sepa", maps to UNKNOWN__ rather than throwing.
         */
        fun fromRawValue(rawValue: String) = when(rawValue) {
            "SEPA" -> SEPA
            "CARD" -> CARD
            else -> EmployeePaymentMethod.UNKNOWN__
        }
    }
}
