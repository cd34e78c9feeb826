package com.garveno.backendlibrary.models.daldevel

/**
 * Holds the address fields needed to create an address; name, line2 and administrativeArea are
 * optional.
 */
data class AddressCreateInput(
    val name: String?,
    val line1: String,
    val line2: String?,
    val city: String,
    val administrativeArea: String?,
    val postalCode: String,
    val country: String
)
