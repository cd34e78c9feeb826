package app.model

/**
 * Only latitude, longitude and name are plain required values here.
 */
data class AddressInput(
    val latitude: Double,
    val longitude: Double,
    val zipCode: com.apollographql.apollo3.api.Optional,
    val city: com.apollographql.apollo3.api.Optional,
    val country: com.apollographql.apollo3.api.Optional,
    val countryCode: com.apollographql.apollo3.api.Optional,
    val street: com.apollographql.apollo3.api.Optional,
    val name: String
)
