/*
 * Reads an employee's benefits and signs a benefit's sworn statement over GraphQL, returning each
 * result as an ApiCall<ApiResult>. Each method builds an operation from its arguments, runs it
 * through the inherited execute, then maps the response. The map walks the nullable data path,
 * parses or extracts the value, and passes it with response.errors to toResult, so partial GraphQL
 * errors travel with whatever data came back.
 */
package app.daldevel

import api.BaseApi
import app.graphql.usecase.ApiResult
import app.network.ApiCall
import app.network.apollo.PaymentApiClient as DaldevelApiClient
import repository.BenefitRepository
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.garveno.backendlibrary.models.gqlparser.daldevel.EmployeeBenefitParser
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import employee.benefits.GetEmployeeBenefitQuery
import employee.benefits.ListEmployeeBenefitQuery
import employee.benefits.SignSwornStatementMutation
import app.employee.balance.EmployeeBenefitFragment

class EmployeeBenefitDataSource(
    client: DaldevelApiClient
) : BaseApi(client), BenefitRepository {

    override fun getBenefit(
        benefitId: String,
        employeeId: String
    ): ApiCall<ApiResult> {
        // Arguments are passed by name, so the method's benefitId-first order does not need to
        // match the query's parameter order.
        val query: GetEmployeeBenefitQuery = GetEmployeeBenefitQuery(
            employeeId = employeeId,
            benefitId = benefitId
        )
        // NetworkOnly skips the normalized cache, so each call reads from the server.
        return execute(
            client.query(query).fetchPolicy(FetchPolicy.NetworkOnly)
        )
            .map { response ->
                val benefit: EmployeeBenefitFragment? = response.data?.employeeBenefit?.benefit?.employeeBenefitFragment
                // A null anywhere on the path above leaves parsedBenefit null, and toResult still
                // receives the errors.
                val parsedBenefit: EmployeeBenefit? = benefit?.let { EmployeeBenefitParser.parse(it) }
                parsedBenefit.toResult(
                    partialErrors = response.errors
                )
            }
    }

    /**
     * Query benefits for a certain employee
     * @param employeeId Employee ID
     * @return ApiCall<ApiResult>
     */
    override fun getBenefits(employeeId: String): ApiCall<ApiResult> {
        val query: ListEmployeeBenefitQuery = ListEmployeeBenefitQuery(
            employeeId = employeeId
        )
        // The list is read from data.benefit.listEmployeeBenefits, a different path from
        // getBenefit. Every item, including a null one, is passed to parse, so the parsed list
        // keeps the server list's length.
        return execute(
            client.query(query).fetchPolicy(FetchPolicy.NetworkOnly)
        )
            .map { response ->
                val benefits: List<EmployeeBenefit>? = response.data?.benefit?.listEmployeeBenefits?.map { item ->
                    EmployeeBenefitParser.parse(
                        employeeBenefit = item?.employeeBenefitFragment
                    )
                }
                benefits.toResult(
                    partialErrors = response.errors
                )
            }
    }

    /**
     * Sign sworn statement for the benefit.
     * @param employeeId id of the employee
     * @param benefitId id of the benefit
     * @return ApiCall<ApiResult>
     */
    override fun getEnrollmentStatus(employeeId: String, benefitId: String): ApiCall<ApiResult> {
        // The method builds SignSwornStatementMutation, and the value it maps to is that
        // mutation's success flag, which is null if any step of the path is missing.
        val query: SignSwornStatementMutation = SignSwornStatementMutation(
            employeeId = employeeId,
            benefitId = benefitId
        )
        // No fetch policy is set here, unlike the two queries above.
        return execute(client.mutation(query))
            .map { response ->
                response.data?.benefit?.signSwornStatement?.success.toResult(
                    partialErrors = response.errors
                )
            }
    }

}
