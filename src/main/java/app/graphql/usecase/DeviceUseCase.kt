package app.graphql.usecase

import app.api.PaymentApi
import io.reactivex.Observable

/**
 * GraphQL & REST API use case to sync / fetch device's settings
 */
class DeviceUseCase(private val graphqlRepository: PaymentApi, private val restRepository: PaymentApi) {

    /**
     * Observable containing fetched device settings
     */
    val deviceSettings: Observable<*>
        get() = graphqlRepository.status

    /**
     * Registers and saves new device to server
     */
    fun registerDevice(deviceToken: String): Observable<*> {
        // Registration goes through restRepository, while deviceSettings reads from
        // graphqlRepository.
        return restRepository.findPayment(deviceToken)
    }
}
