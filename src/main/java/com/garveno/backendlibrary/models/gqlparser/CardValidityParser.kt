/*
 * Maps GraphQL card validity to CardValidity: VALID and INVALID carry over by name, and null or
 * any other value becomes UNKNOWN.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.enums.CardValidity

import types.GraphqlCardValidity

internal object CardValidityParser {
    fun parse(value: GraphqlCardValidity?) = when (value) {
        GraphqlCardValidity.VALID -> CardValidity.VALID
        GraphqlCardValidity.INVALID -> CardValidity.INVALID
        else -> CardValidity.UNKNOWN
    }
}
