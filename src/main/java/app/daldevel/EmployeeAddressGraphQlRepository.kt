/*
 * Writes and reads an employee's address over GraphQL, one method sending an address mutation and
 * the other querying the current company's employee address. Both run the Apollo call through
 * execute from BaseApi and pass the parsed model with response.errors to toResult.
 */
package app.daldevel

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import app.employeeaddress.CreateEmployeeAddressRequest
import app.employeeaddress.EmployeeQueryData
import api.BaseApi
import com.garveno.backendlibrary.models.gqlparser.daldevel.AddressCreateInputParser
import com.garveno.backendlibrary.models.gqlparser.daldevel.EmployeeAddressParser
import com.garveno.backendlibrary.models.gqlparser.daldevel.EmployeeParser
import com.garveno.backendlibrary.models.daldevel.AddressCreateInput
import com.garveno.backendlibrary.models.daldevel.Employee
import com.garveno.backendlibrary.models.daldevel.EmployeeAddress
import io.reactivex.Observable
import app.network.apollo.BaseApiClient
import repository.AddressRepository
import app.graphql.usecase.ApiResult

class EmployeeAddressGraphQlRepository(client: BaseApiClient) : BaseApi(client), AddressRepository {
    override fun createEmployeeAddress(
        employeeId: String,
        input: AddressCreateInput,
        referenceId: String?,
    ): Observable<ApiResult> {
        // Optional.present wraps referenceId even when it is null, so Apollo sends an explicit
        // null variable instead of leaving it out.
        val mutation = CreateEmployeeAddressRequest(employeeId, AddressCreateInputParser.serialize(input), Optional.present(referenceId))
        // Only the employee under upsertAddressResult is parsed; a null at any step of the chain
        // hands null to EmployeeParser.
        val apolloCall = execute(client.mutation(mutation))
            .map { response -> toResult(EmployeeParser.parse(response.data?.upsertEmployeeAddress?.upsertAddressResult?.employee), response.errors) }
        return apolloCall
    }

    override fun fetchEmployeeAddress(): Observable<ApiResult> {
        val query = EmployeeQueryData()
        // NetworkFirst asks the server first and reads the normalized cache only if the network
        // request fails.
        val apolloCall = execute(client.query(query).fetchPolicy(FetchPolicy.NetworkFirst))
            .map { response -> toResult(response.data?.companyMe?.currentCompany?.employee?.addressHolder?.address?.addressFragment?.let { EmployeeAddressParser.parse(it) }, response.errors) }
        return apolloCall
    }
}
