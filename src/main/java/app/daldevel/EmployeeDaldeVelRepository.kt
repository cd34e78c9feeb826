/*
 * Fetches employee wallet orders, debt charges, profile and reward statements over Apollo GraphQL.
 * Each method sets FetchPolicy.NetworkOnly to skip the normalized cache and maps what execute
 * returns. Inside that map it walks the response with null-safe calls, hands the result to a
 * parser, and calls toResult with the response errors.
 */
package app.daldevel

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import api.BaseApi
import app.employee.queries.EmployeeRewardStatementQuery
import app.employee.queries.EmployeeRewardStatementsQuery
import app.employee.queries.GetEmployeeDebtChargesQuery
import app.employee.queries.GetEmployeeQuery
import app.network.apollo.BaseApiClient
import app.wallet3.EmployeeWalletOrdersQuery
import com.garveno.backendlibrary.models.gqlparser.daldevel.ChargesParser
import com.garveno.backendlibrary.models.gqlparser.daldevel.EmployeeParser
import com.garveno.backendlibrary.models.gqlparser.daldevel.EmployeeRewardStatementParser
import com.garveno.backendlibrary.models.gqlparser.daldevel.EmployeeWalletOrderParser
import repository.StatementRepository

/**
 * The client used in the method bodies comes from BaseApi, which receives the constructor
 * argument.
 */
class EmployeeDaldeVelRepository(client: BaseApiClient) :
    BaseApi(client), StatementRepository {
    /**
     * Optional.present wraps benefitId even when it is null, so Apollo sends the variable as an
     * explicit null rather than leaving it out.
     */
    override fun getWalletOrders(employeeId: String, benefitId: String?) =
        execute(client.query(EmployeeWalletOrdersQuery(employeeId, Optional.present(benefitId))).fetchPolicy(FetchPolicy.NetworkOnly))
            .map { result ->
                val payments = result.data?.employeeBenefit?.walletOrders
                // Payments is null when data or employeeBenefit is missing, and that null goes
                // straight to parseList.
                val parsedData = EmployeeWalletOrderParser.parseList(payments)
                parsedData.toResult(result.errors)
            }

    override fun getCharges(employeeId: String) =
        execute(client.query(GetEmployeeDebtChargesQuery(employeeId)).fetchPolicy(FetchPolicy.NetworkOnly))
            .map { result ->
                val charges = result.data?.paymentMethod?.employeeDebts?.mapNotNull {
                    // MapNotNull drops both null debts and debts that lack a chargeFragment.
                    it?.chargeFragment
                }
                val parsedData = ChargesParser.parseList(charges)
                parsedData.toResult(result.errors)
            }

    override fun getEmployee(employeeId: String) =
        execute(client.query(GetEmployeeQuery(employeeId)).fetchPolicy(FetchPolicy.NetworkOnly))
            .map { result ->
                val employeeFragment = result.data?.employee?.one?.employeeFragment
                // Any null along the employee.one chain reaches the parser as null.
                val parsedData = EmployeeParser.parse(employeeFragment)
                parsedData.toResult(result.errors)
            }

    override fun getRewardStatement(employeeId: String, statementId: String) =
        execute(client.query(EmployeeRewardStatementQuery(employeeId, statementId)).fetchPolicy(FetchPolicy.NetworkOnly))
            .map { result ->
                val fragment = result.data?.employee?.singleEmployeeRewardStatement?.fragment
                // The parser runs only for a non-null fragment; otherwise parsedData stays null
                // and toResult is called on null.
                val parsedData = fragment?.let(EmployeeRewardStatementParser::parse)
                parsedData.toResult(result.errors)
            }

    override fun getRewardStatements(employeeId: String) =
        execute(client.query(EmployeeRewardStatementsQuery(employeeId)).fetchPolicy(FetchPolicy.NetworkOnly))
            .map { result ->
                val fragments = result.data?.employee?.employeeRewardStatements
                    ?.filterNotNull()
                    ?.map { data -> data.employeeRewardStatementFragment }
                // A missing statements list becomes an empty list here, unlike getRewardStatement,
                // which passes null through. filterNotNull has already dropped null entries.
                val parsedData = fragments?.let { EmployeeRewardStatementParser.parseList(it) } ?: emptyList()
                parsedData.toResult(result.errors)
            }
}
