/*
 * Converts the two reveal purposes between raw strings and constants, and any other string becomes
 * UNKNOWN__.
 */
package app.schema

enum class AdyenPublicKeyPurpose2 constructor(val rawValue: String) {
    PIN_REVEAL("PIN_REVEAL"),
    PAN_REVEAL("PAN_REVEAL"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The match is case-sensitive, so "pin_reveal" gives UNKNOWN__, and the EnumType list
         * leaves UNKNOWN__ out.
         */
        val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType("AdyenPublicKeyPurpose", listOf("PIN_REVEAL", "PAN_REVEAL"));   fun fromRawValue(rawValue: String) = when(rawValue) {
                "PIN_REVEAL" -> PIN_REVEAL
                "PAN_REVEAL" -> PAN_REVEAL
                else -> UNKNOWN__
            }
        }
    }
