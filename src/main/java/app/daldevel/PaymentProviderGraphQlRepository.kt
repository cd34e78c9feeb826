/*
 * Fetches the countries accepted for a payment provider: the provider is serialized into the query
 * variable, the query runs through execute, and each ISO country fragment is parsed into an
 * ISOCountry.
 */
package app.daldevel

import api.BaseApi
import com.garveno.backendlibrary.models.gqlparser.daldevel.ISOCountryParser
import com.garveno.backendlibrary.models.gqlparser.daldevel.PaymentProviderParser
import com.garveno.backendlibrary.models.daldevel.ISOCountry
import com.garveno.backendlibrary.models.daldevel.PaymentProvider
import io.reactivex.Observable
import app.network.apollo.BaseApiClient
import payment.countries.GetAcceptedPhoneCountriesQuery
import repository.PaymentProviderRepository
import app.graphql.usecase.ApiResult

class PaymentProviderGraphQlRepository(client: BaseApiClient) : BaseApi(client), PaymentProviderRepository {
    override fun fetchPaymentProviderCountries(provider: PaymentProvider): Observable<ApiResult> {
        val query = GetAcceptedPhoneCountriesQuery(PaymentProviderParser.serialize(provider))

        // No fetch policy is set here, so the client's default applies.
        val apolloCall = execute(client.query(query))
            .map { response ->
                val countries = response.data?.appSetting?.acceptedAddressCountries?.map {
                    ISOCountryParser.parse(it?.iSOCountryFragment)
                }
                // countries is null when acceptedAddressCountries is absent; otherwise it has one
                // entry per element, with null elements passed to the parser too.
                toResult(countries, response.errors)
            }

        return apolloCall
    }
}
