/*
 * Converts PricesInput to the generated PricesInput2. An empty types list is sent as an explicit
 * null instead of an empty array, and a null amount becomes 0.0.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.apollographql.apollo3.api.Optional

import app.model.PricesInput2

import com.garveno.backendlibrary.models.input.PricesInput

object PricesInputParser {

    fun serialize(value: PricesInput): PricesInput2 {
        val types = value.types.takeUnless { it.isEmpty() }
        return PricesInput2(
            types = Optional.present(types?.let { SitterPricesParser.serialize(it) }),
            amount = value.amount ?: 0.0,
        )
    }
}
