package com.garveno.backendlibrary.models.gqlparser.daldevel

import F3.O_2

import app.schema.MeUpdateInput2

import com.garveno.backendlibrary.models.input.MeUpdateInput

object MeUpdateInputParser {
    /**
     * All four fields go through O_2.b, the same way LoginInputParser handles email and clientId.
     */
    fun serialize(meUpdateInput: MeUpdateInput) =
        MeUpdateInput2(
            firstName = O_2.b(meUpdateInput.firstName),
            lastName = O_2.b(meUpdateInput.lastName),
            email = O_2.b(meUpdateInput.email),
            phoneNumber = O_2.b(meUpdateInput.phoneNumber)
        )
}
