/*
 * Declares one backend lookup: the countries for a given payment provider, returned as an ApiCall
 * of ApiResult.
 */
package repository

import app.graphql.usecase.ApiResult
import app.network.ApiCall
import com.garveno.backendlibrary.models.daldevel.PaymentProvider

/**
 * Settings of the payment providers.
 */
interface PaymentProviderRepository {
    fun fetchPaymentProviderCountries(provider: PaymentProvider): ApiCall<ApiResult>
}
