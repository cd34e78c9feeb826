/*
 * Declares the backend calls for expenses: fetching an expense or its summary, creating one,
 * changing its name or amount, fetching merchant presets for a benefit, and fetching or removing
 * proofs. Every method returns an ApiCall of ApiResult, which the caller runs and reads.
 */
package repository

import app.graphql.usecase.ApiResult
import app.network.ApiCall
import com.garveno.backendlibrary.models.Money
import com.garveno.backendlibrary.models.daldevel.ExpenseCategory
import com.garveno.backendlibrary.models.daldevel.ExpensePresetType
import com.garveno.backendlibrary.models.daldevel.SubscriptionDataInput
import org.joda.time.LocalDate

/**
 * Expenses and their proofs.
 */
interface ExpenseRepository {
    /**
     * Takes the expense id before the employee id, as the summary, proof-URL and proof-removal
     * calls do; the two update calls take the employee id first.
     */
    fun fetchExpense(expenseId: String, employeeId: String): ApiCall<ApiResult>
    fun updateExpenseAmount(employeeId: String, expenseId: String, amout: Money): ApiCall<ApiResult>
    fun updateExpenseName(employeeId: String, expenseId: String, name: String): ApiCall<ApiResult>
    fun removeExpenseProofs(expenseId: String, employeeId: String, proofIds: List<String>): ApiCall<ApiResult>
    fun fetchMerchantExpensePresets(employeeId: String, benefitId: String, expensePresetType: ExpensePresetType): ApiCall<ApiResult>
    fun fetchExpenseSummary(expenseId: String, employeeId: String): ApiCall<ApiResult>
    fun fetchProofUrl(expenseId: String, employeeId: String, proofId: String): ApiCall<ApiResult>
    /**
     * Only spentAt and the four ids and name must be given; money, date, category, input and
     * expensePresetId are nullable.
     */
    fun createExpense(
        employeeId: String,
        name: String,
        money: Money?,
        benefitId: String,
        balanceId: String,
        spentAt: LocalDate,
        date: LocalDate?,
        category: ExpenseCategory?,
        input: SubscriptionDataInput?,
        expensePresetId: String?,
    ): ApiCall<ApiResult>
}
