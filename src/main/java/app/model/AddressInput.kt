package app.model

/**
 * Only latitude, longitude and name are plain required values here.
 */
data class AddressInput(
    val latitude: Double,
    val longitude: Double,
    val zipCode: F3.O_2,
    val city: F3.O_2,
    val country: F3.O_2,
    val countryCode: F3.O_2,
    val street: F3.O_2,
    val name: String
)
