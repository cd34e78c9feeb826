/*
 * Serializes MeUpdateInput into the generated MeUpdateInput2, wrapping all four fields in
 * Optional.present so each is sent on every update, null values included, rather than left out.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import com.apollographql.apollo3.api.Optional

import app.schema.MeUpdateInput2

import com.garveno.backendlibrary.models.input.MeUpdateInput

object MeUpdateInputParser {
    fun serialize(meUpdateInput: MeUpdateInput) =
        MeUpdateInput2(
            firstName = Optional.present(meUpdateInput.firstName),
            lastName = Optional.present(meUpdateInput.lastName),
            email = Optional.present(meUpdateInput.email),
            phoneNumber = Optional.present(meUpdateInput.phoneNumber)
        )
}
