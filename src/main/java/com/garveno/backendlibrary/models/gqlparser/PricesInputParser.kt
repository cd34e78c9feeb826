package com.garveno.backendlibrary.models.gqlparser

import F3.O_2

import app.model.PricesInput2

import com.garveno.backendlibrary.models.input.PricesInput

object PricesInputParser {

    fun serialize(value: PricesInput): PricesInput2 {
        // An empty type list is sent as absent, not as an empty list.
        val types = value.types.takeUnless { it.isEmpty() }
        return PricesInput2(
            types = O_2.b(types?.let { SitterPricesParser.serialize(it) }),
            amount = value.amount ?: 0.0,
        )
    }
}
