package app.daldevel

import repository.BenefitRepository2
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import app.network.apollo.PaymentApiClient as DaldevelApiClient
import api.BaseApi
import telrania.GetTelraNiaCardsQuery
import com.garveno.backendlibrary.models.gqlparser.daldevel.TelraNiaParser

/**
 * Always fetches from the network. mapNotNull drops null entries and entries without
 * telraNia, while a missing list reaches parserList as null.
 */
internal class DaldeVelBenefitRepository(client: DaldevelApiClient) : BaseApi(client), BenefitRepository2 {

    override fun getExternalBenefits(employeeId: String) = GetTelraNiaCardsQuery(employeeId).let { query ->
        execute(client.query(query).fetchPolicy(FetchPolicy.NetworkOnly)).map { result ->
            toResult(
                TelraNiaParser.parserList(result.data?.telraNia?.listTelraNia?.mapNotNull { it?.telraNia }),
                result.errors
            )
        }
    }

}
