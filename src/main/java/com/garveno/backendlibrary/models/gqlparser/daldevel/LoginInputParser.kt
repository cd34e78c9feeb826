package com.garveno.backendlibrary.models.gqlparser.daldevel

import F3.O_2

import app.schema.LoginInput2

import com.garveno.backendlibrary.models.daldevel.LoginInput

object LoginInputParser {
    /**
     * Email and clientId go through O_2.b, but password is passed as is.
     */
    fun serialize(loginInput: LoginInput) =
        LoginInput2(
            email = O_2.b(loginInput.email),
            password = loginInput.password,
            clientId = O_2.b(loginInput.clientId)
        )
}
