package app.graphql.usecase

import app.api.PaymentApi
import gl.i_2

/**
 * GraphQL & REST API use case to sync / fetch device's settings
 */
class DeviceUseCase(private val graphqlRepository: PaymentApi, private val restRepository: PaymentApi) {

    /**
     * Observable containing fetched device settings
     */
    val deviceSettings: i_2<*>
        get() = graphqlRepository.status

    /**
     * Registers and saves new device to server
     */
    fun registerDevice(deviceToken: String): i_2<*> {
        // Registration goes through restRepository, while deviceSettings reads from
        // graphqlRepository.
        return restRepository.findPayment(deviceToken)
    }
}
