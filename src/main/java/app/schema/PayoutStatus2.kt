/*
 * Maps the payout status strings SENT and PENDING to constants, and any other string becomes
 * UNKNOWN__.
 */
package app.schema

enum class PayoutStatus2 constructor(val rawValue: String) {
    SENT("SENT"),
    PENDING("PENDING"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The schema name is PayoutStatusEnum, and "FAILED" would give UNKNOWN__.
         */
        val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType("PayoutStatusEnum", listOf("SENT", "PENDING"));   fun fromRawValue(rawValue: String) = when(rawValue) {
                "SENT" -> SENT
                "PENDING" -> PENDING
                else -> UNKNOWN__
            }
        }
    }
