/*
 * Names the purposes a public key can serve: PIN reveal, PAN reveal, or unknown.
 */
package com.garveno.backendlibrary.models.daldevel

enum class AdyenPublicKeyPurpose {
    PIN_REVEAL, PAN_REVEAL, UNKNOWN
}
