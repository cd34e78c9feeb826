/*
 * Maps four payment method strings, two of them bank transfer kinds, to constants, and rawValue
 * returns each original string.
 */
package app.schema

enum class PaymentMethodType3 constructor(val rawValue: String) {
    CARD("CARD"),
    SEPA("SEPA"),
    BANK_TRANSFER("BANK_TRANSFER"),
    EXTERNAL_BANK_TRANSFER("EXTERNAL_BANK_TRANSFER"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * For example, "EXTERNAL_BANK_TRANSFER" matches its own constant, but "BANK" or "card"
         * falls to UNKNOWN__, which the schema list omits.
         */
        val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType("PaymentMethodType", listOf("CARD", "SEPA", "BANK_TRANSFER", "EXTERNAL_BANK_TRANSFER"));   fun fromRawValue(rawValue: String) = when(rawValue) {
                "CARD" -> CARD
                "SEPA" -> SEPA
                "BANK_TRANSFER" -> BANK_TRANSFER
                "EXTERNAL_BANK_TRANSFER" -> EXTERNAL_BANK_TRANSFER
                else -> UNKNOWN__
            }
        }
    }
