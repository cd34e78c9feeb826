package app.schema

enum class PaymentProvider2 constructor(val rawValue: String) {
    STRIPE("STRIPE"),
    ADYEN("ADYEN"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Only STRIPE and ADYEN are listed; every other string becomes UNKNOWN__.
         */
        val type: F3.A_2 = F3.A_2("PaymentProvider", listOf("STRIPE", "ADYEN"));   fun fromRawValue(rawValue: String) = when(rawValue) {
              "STRIPE" -> STRIPE
              "ADYEN" -> ADYEN
              else -> UNKNOWN__
            }
        }
    }
