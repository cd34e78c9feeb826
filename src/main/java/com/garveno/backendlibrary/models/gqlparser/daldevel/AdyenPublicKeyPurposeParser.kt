/*
 * Converts the public-key purpose enum both ways between the generated schema and the domain, so
 * parse and serialize are inverses. PIN_REVEAL and PAN_REVEAL map to themselves, and UNKNOWN__
 * pairs with UNKNOWN.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.schema.AdyenPublicKeyPurpose2
import com.garveno.backendlibrary.models.daldevel.AdyenPublicKeyPurpose

object AdyenPublicKeyPurposeParser {
    fun parse(adyenPublicKeyPurpose: AdyenPublicKeyPurpose2): AdyenPublicKeyPurpose {
        // Both when blocks are exhaustive without an else, so a constant added to either enum
        // stops compilation until it is mapped here.
        return when (adyenPublicKeyPurpose) {
            AdyenPublicKeyPurpose2.PIN_REVEAL -> AdyenPublicKeyPurpose.PIN_REVEAL
            AdyenPublicKeyPurpose2.PAN_REVEAL -> AdyenPublicKeyPurpose.PAN_REVEAL
            AdyenPublicKeyPurpose2.UNKNOWN__ -> AdyenPublicKeyPurpose.UNKNOWN
        }
    }

    fun serialize(adyenPublicKeyPurpose: AdyenPublicKeyPurpose): AdyenPublicKeyPurpose2 {
        return when (adyenPublicKeyPurpose) {
            AdyenPublicKeyPurpose.PIN_REVEAL -> AdyenPublicKeyPurpose2.PIN_REVEAL
            AdyenPublicKeyPurpose.PAN_REVEAL -> AdyenPublicKeyPurpose2.PAN_REVEAL
            AdyenPublicKeyPurpose.UNKNOWN -> AdyenPublicKeyPurpose2.UNKNOWN__
        }
    }
}
