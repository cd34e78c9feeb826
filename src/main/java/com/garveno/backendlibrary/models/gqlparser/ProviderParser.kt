/*
 * Maps payment providers between the app's Provider and the generated ProviderEnum. Only STRIPE
 * has a counterpart, and every other value, null included, maps to the UNKNOWN case on either
 * side.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.enums.Provider

import app.model.ProviderEnum

object ProviderParser {

    fun parse(service: ProviderEnum?): Provider {
        return when (service) {
            ProviderEnum.STRIPE -> Provider.STRIPE
            else -> Provider.UNKNOWN
        }
    }

    fun serialize(service: Provider): ProviderEnum {
        return when (service) {
            Provider.STRIPE -> ProviderEnum.STRIPE
            else -> ProviderEnum.UNKNOWN__
        }
    }

    /**
     * Null elements become UNKNOWN rather than being dropped, so the list size is kept; a null
     * list gives an empty list.
     */
    fun parse(services: List<ProviderEnum?>?): List<Provider> =
        services?.map { parse(it) } ?: emptyList()

    fun serialize(services: List<Provider>?): List<ProviderEnum> =
        services?.map { serialize(it) } ?: emptyList()
}
