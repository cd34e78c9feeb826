/*
 * Maps addresses both ways between the generated schema input, whose optional fields are Apollo
 * Optional wrappers, and the plain domain AddressCreateInput. parse unwraps each Optional to a
 * nullable value, and serialize wraps the values back.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import com.apollographql.apollo3.api.Optional
import app.schema.AddressCreateInput2
import com.garveno.backendlibrary.models.daldevel.AddressCreateInput

object AddressCreateInputParser {
    fun parse(address: AddressCreateInput2): AddressCreateInput {
        return AddressCreateInput(
            name = address.name.getOrNull(),
            line1 = address.line1,
            line2 = address.line2.getOrNull(),
            city = address.city,
            administrativeArea = address.administrativeArea.getOrNull(),
            postalCode = address.postalCode,
            country = address.country
        )
    }

    /**
     * name and administrativeArea are left absent when null, so they are omitted from the request.
     * line2 is always marked present, so a null line2 is sent as an explicit null.
     */
    fun serialize(address: AddressCreateInput): AddressCreateInput2 {
        return AddressCreateInput2(
            name = Optional.presentIfNotNull(address.name),
            line1 = address.line1,
            line2 = Optional.present(address.line2),
            city = address.city,
            administrativeArea = Optional.presentIfNotNull(address.administrativeArea),
            postalCode = address.postalCode,
            country = address.country
        )
    }
}
