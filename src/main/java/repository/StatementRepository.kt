/*
 * Declares backend reads for one employee: the employee, charges, wallet orders and reward
 * statements, each returned as an ApiCall of ApiResult.
 */
package repository

import app.graphql.usecase.ApiResult
import app.network.ApiCall

/**
 * The employee, its charges, wallet orders and reward statements.
 */
interface StatementRepository {
    /**
     * benefitId is the only nullable parameter in this interface.
     */
    fun getWalletOrders(employeeId: String, benefitId: String?): ApiCall<ApiResult>
    fun getCharges(employeeId: String): ApiCall<ApiResult>
    fun getEmployee(employeeId: String): ApiCall<ApiResult>
    fun getRewardStatement(employeeId: String, statementId: String): ApiCall<ApiResult>
    fun getRewardStatements(employeeId: String): ApiCall<ApiResult>
}
