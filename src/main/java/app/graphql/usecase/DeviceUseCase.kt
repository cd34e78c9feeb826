package app.graphql.usecase

import app.api.PaymentApi
import io.reactivex.Observable

/**
 * GraphQL & REST API use case to sync / fetch device's settings
 */
class DeviceUseCase(private val graphqlRepository: PaymentApi, private val restRepository: PaymentApi) {

    /**
     * Observable containing the fetched employer account
     */
    fun getEmployer(): Observable<*> = graphqlRepository.status

    /**
     * Removes the device's push registration from the server on logout
     */
    fun logoutWithToken(deviceToken: String): Observable<*> {
        // This goes through restRepository, while getEmployer reads from graphqlRepository.
        return restRepository.findPayment(deviceToken)
    }
}
