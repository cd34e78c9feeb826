/*
 * Declares backend reads for an employee's operations, transactions, expenses and refunds, each
 * returned as an ApiCall of ApiResult. The two search calls are paged through page and perPage.
 */
package repository

import app.graphql.usecase.ApiResult
import app.network.ApiCall
import org.joda.time.DateTime

/**
 * Operations, transactions, expenses and refunds of an employee.
 */
interface TransactionRepository {
    fun getTransactionByOperation(operationId: String, balanceId: String, employeeId: String): ApiCall<ApiResult>
    /**
     * The employee is named userId here, in getTransaction and in both searches, and employeeId in
     * the other calls.
     */
    fun getExpense(userId: String, expenseId: String): ApiCall<ApiResult>
    fun getTransaction(userId: String, transactionId: String): ApiCall<ApiResult>
    fun getTransactionList(employeeId: String): ApiCall<ApiResult>
    fun getRefund(employeeId: String, refundId: String): ApiCall<ApiResult>
    /**
     * Takes a list of tags and a Joda DateTime along with the ids; it is the only call here with a
     * time parameter.
     */
    fun getTransactionByTags(employeeId: String, transactionId: String, balanceId: String, tags: List<String>, atDate: DateTime): ApiCall<ApiResult>
    fun searchOperations(userId: String, page: Int, perPage: Int): ApiCall<ApiResult>
    fun searchEmployeeBenefits(userId: String, employeeBenefitId: String, page: Int, perPage: Int): ApiCall<ApiResult>
}
