/*
 * Fetches an employee's external benefit cards from the GraphQL API, passes them through
 * ExternalBenefitParser and hands the parsed list with the response errors to toResult.
 */
package app.daldevel

import repository.BenefitRepository2
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import app.network.apollo.PaymentApiClient as DaldevelApiClient
import api.BaseApi
import externalbenefit.GetExternalBenefitCardsQuery
import com.garveno.backendlibrary.models.gqlparser.daldevel.ExternalBenefitParser

internal class DaldeVelBenefitRepository(client: DaldevelApiClient) : BaseApi(client), BenefitRepository2 {

    /**
     * NetworkOnly skips the normalized cache. mapNotNull drops null entries and entries without a
     * card, while a missing list reaches parserList as null.
     */
    override fun getExternalBenefits(employeeId: String) = GetExternalBenefitCardsQuery(employeeId).let { query ->
        execute(client.query(query).fetchPolicy(FetchPolicy.NetworkOnly)).map { result ->
            toResult(
                ExternalBenefitParser.parserList(result.data?.externalBenefit?.listExternalBenefit?.mapNotNull { it?.externalBenefit }),
                result.errors
            )
        }
    }

}
