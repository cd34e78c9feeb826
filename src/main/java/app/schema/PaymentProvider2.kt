/*
 * Converts STRIPE and ADYEN raw values to provider constants, and every other string becomes
 * UNKNOWN__.
 */
package app.schema

enum class PaymentProvider2 constructor(val rawValue: String) {
    STRIPE("STRIPE"),
    ADYEN("ADYEN"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The EnumType lists only the two real providers.
         */
        val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType("PaymentProvider", listOf("STRIPE", "ADYEN"));   fun fromRawValue(rawValue: String) = when(rawValue) {
              "STRIPE" -> STRIPE
              "ADYEN" -> ADYEN
              else -> UNKNOWN__
            }
        }
    }
