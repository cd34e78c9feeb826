/*
 * Address input with required coordinates and name; zip code, city, country, country code and
 * street are each Optional, so absent differs from null.
 */
package app.model

data class AddressInput(
    val latitude: Double,
    val longitude: Double,
    val zipCode: com.apollographql.apollo3.api.Optional<String?>,
    val city: com.apollographql.apollo3.api.Optional<String?>,
    val country: com.apollographql.apollo3.api.Optional<String?>,
    val countryCode: com.apollographql.apollo3.api.Optional<String?>,
    val street: com.apollographql.apollo3.api.Optional<String?>,
    val name: String
)
