/*
 * Serializes the library LoginInput into the generated LoginInput2, marking email and clientId as
 * present so they are sent even when null, while password is passed directly.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import com.apollographql.apollo3.api.Optional

import app.schema.LoginInput2

import com.garveno.backendlibrary.models.daldevel.LoginInput

object LoginInputParser {
    fun serialize(loginInput: LoginInput) =
        LoginInput2(
            email = Optional.present(loginInput.email),
            password = loginInput.password,
            clientId = Optional.present(loginInput.clientId)
        )
}
