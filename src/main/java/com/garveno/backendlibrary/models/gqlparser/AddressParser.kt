/*
 * Converts addresses between the GraphQL AddressInfo and AddressInput types and the app's Address
 * model.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.address.AddressInfo
import com.apollographql.apollo3.api.Optional
import app.model.AddressInput
import com.garveno.backendlibrary.models.Address

object AddressParser {

    /**
     * Missing text fields become empty strings and missing coordinates become 0.0, so a null
     * address parses to blank text at latitude 0.0, longitude 0.0.
     */
    fun parse(address: AddressInfo?) =
        Address(address?.street ?: "",
                address?.name ?: "",
                address?.zipCode ?: "",
                address?.city ?: "",
                address?.country ?: "",
                address?.countryCode ?: "",
                address?.latitude ?: 0.0,
                address?.longitude ?: 0.0)

    /**
     * AddressInput takes coordinates first and name last, unlike Address. Coordinates and name
     * fall back to 0.0 and an empty string. The other fields are marked absent only when null, so
     * an empty string is still sent as present.
     */
    fun serialize(address: Address?): AddressInput =
        AddressInput(address?.latitude ?: 0.0,
                     address?.longitude ?: 0.0,
                     Optional.presentIfNotNull(address?.zipCode),
                     Optional.presentIfNotNull(address?.city),
                     Optional.presentIfNotNull(address?.country),
                     Optional.presentIfNotNull(address?.countryCode),
                     Optional.presentIfNotNull(address?.street),
                     address?.name ?: ""
        )
}
