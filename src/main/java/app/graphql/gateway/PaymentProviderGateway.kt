package app.graphql.gateway

import repository.PaymentProviderRepository
import com.garveno.backendlibrary.models.daldevel.PaymentProvider
import io.reactivex.Observable

class PaymentProviderGateway(
    private val graphqlRepository: PaymentProviderRepository
) {

    /**
     * Save selected payment Provider on backend
     * @param paymentProvider selected payment provider
     */
    fun selectPaymentProvider(
        paymentProvider: PaymentProvider
    ): Observable<*> {
        // The chosen provider is forwarded unchanged, and this class keeps no record of the
        // selection.
        return graphqlRepository.fetchPaymentProviderCountries(paymentProvider)
    }
}
