package app.graphql.gateway

import repository.ExpenseRepository
import com.garveno.backendlibrary.models.Money
import com.garveno.backendlibrary.models.daldevel.ExpenseCategory
import com.garveno.backendlibrary.models.daldevel.ExpensePresetType
import com.garveno.backendlibrary.models.daldevel.SubscriptionDataInput
import io.reactivex.Observable
import org.joda.time.LocalDate

/**
 * All the graphql apis for expenses by employee
 */
class ExpenseGateway(
    private val repository: ExpenseRepository
) {
    /**
     * Delete an existing expense
     * @param expenseId id for expense
     * @param employeeId id of the employee
     */
    fun deleteExpense(expenseId: String, employeeId: String): Observable<*> =
        repository.fetchExpense(expenseId, employeeId)

    /**
     * Attach a list of proofs to an expense
     * @param expenseId id for expense
     * @param employeeId id of the employee
     * @param proofIds list of proofs id to attach
     */
    fun attachProofs(expenseId: String, employeeId: String, proofIds: List<String>): Observable<*> =
        repository.removeExpenseProofs(expenseId, employeeId, proofIds)

    /**
     * Create a new expense
     * @param employeeId id of the employee
     * @param name name of expense
     * @param amount amount of expense
     * @param benefitId id of the benefit
     * @param balanceId id of the balance
     * @param spentAt spending date
     * @param date optional date
     * @param category optional category
     * @param subscription (Optional) only for Subscription type category
     * @param comment (Optional) comment
     */
    fun createExpense(
        employeeId: String,
        name: String,
        amount: Money?,
        benefitId: String,
        balanceId: String,
        spentAt: LocalDate,
        date: LocalDate?,
        category: ExpenseCategory?,
        subscription: SubscriptionDataInput? = null,
        comment: String? = null
    ): Observable<*> = repository.createExpense(
        employeeId,
        name,
        amount,
        benefitId,
        balanceId,
        spentAt,
        date,
        category,
        subscription,
        comment
    )

    /**
     * Create expense by following predefined rules for auto-aggregation of transactions.
     * @param employeeId id of the employee
     * @param benefitId id of the benefit
     * @param expensePresetType type
     */
    fun createExpenseFromPreset(
        employeeId: String,
        benefitId: String,
        expensePresetType: ExpensePresetType
    ): Observable<*> =
        repository.fetchMerchantExpensePresets(employeeId, benefitId, expensePresetType)

    /**
     * Remove a proof from expense
     * @param expenseId id for expense
     * @param employeeId id of the employee
     * @param proofId id of the proof to remove
     */
    fun removeProof(expenseId: String, employeeId: String, proofId: String): Observable<*> =
        repository.fetchProofUrl(expenseId, employeeId, proofId)

    /**
     * Rename existing expense
     * @param employeeId id of the employee
     * @param expenseId id for expense
     * @param name new name of the expense
     */
    fun renameExpense(employeeId: String, expenseId: String, name: String): Observable<*> =
        repository.updateExpenseName(employeeId, expenseId, name)

    /**
     * Submit existing expense
     * @param expenseId id of the expense
     * @param employeeId id of the employee
     */
    fun submitExpense(expenseId: String, employeeId: String): Observable<*> =
        repository.fetchExpenseSummary(expenseId, employeeId)

    /**
     * Update amount of expense
     * @param employeeId id of the employee
     * @param expenseId id for expense
     * @param amout amount of expense
     */
    fun updateExpenseAmount(employeeId: String, expenseId: String, amout: Money): Observable<*> =
        repository.updateExpenseAmount(employeeId, expenseId, amout)

    // The names the screens call, on the same operations

    fun attachProof(expenseId: String, employeeId: String, proofId: String): Observable<*> =
        removeProof(expenseId, employeeId, proofId)

    fun cancelExpense(expenseId: String, employeeId: String): Observable<*> = deleteExpense(expenseId, employeeId)

    fun stopExpense(expenseId: String, employeeId: String): Observable<*> = submitExpense(expenseId, employeeId)

    fun fetchProof(expenseId: String, employeeId: String, proofId: String): Observable<*> =
        repository.fetchProofUrl(expenseId, employeeId, proofId)
}
