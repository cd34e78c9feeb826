package app.graphql.gateway

import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.daldevel.Operation
import com.garveno.backendlibrary.models.daldevel.Refund
import com.garveno.backendlibrary.models.daldevel.SearchResult
import app.graphql.usecase.ApiResult
import app.graphql.usecase.typed
import repository.TransactionRepository
import io.reactivex.Observable
import org.joda.time.DateTime

/**
 * All graphql api for employee transactions under a benefit
 */
class TransactionGateway(
    private val repository: TransactionRepository
) {
    /**
     * Fetch a transaction by id
     * @param userId user id.
     * @param transactionId id of the transaction
     */
    fun fetchTransaction(
        userId: String,
        transactionId: String
    ) = repository.getTransaction(userId, transactionId)

    /**
     * Fetch a page of transactions
     * @param userId user id.
     * @param page requested page from pagination.
     * @param size items per page
     */
    fun fetchTransactionsPage(
        userId: String,
        page: Int,
        size: Int
    ) = repository.searchOperations(userId, page, size)

    /**
     * fetch employee transactions of an employee benefit
     * @param userId user id
     * @param employeeBenefitId id of the employee benefit
     * @param page requested pages
     * @param size items per page
     */
    fun fetchBenefitTransactions(
        userId: String,
        employeeBenefitId: String,
        page: Int,
        size: Int
    ) = repository.searchEmployeeBenefits(userId, employeeBenefitId, page, size)

    /**
     * Fetch employee transactions
     * @param employeeId id of the employee
     */
    fun fetchTransactions(
        employeeId: String
    ) = repository.getTransactionList(employeeId)

    /**
     * fetch information about operation
     * @param operationId id of the operation
     * @param balanceId id of the balance
     * @param employeeId employee id
     */
    fun fetchOperation(
        operationId: String,
        balanceId: String,
        employeeId: String
    ) = repository.getTransactionByOperation(operationId, balanceId, employeeId)

    /**
     * Attach tags to a transaction
     *
     * @param employeeId employee id
     * @param transactionId transaction id
     * @param balanceId balance id
     * @param tags tags to attach to transaction
     * @param atDate date of the transaction tagging
     */
    fun tagTransaction(
        employeeId: String,
        transactionId: String,
        balanceId: String,
        tags: List<String>,
        atDate: DateTime
    ) = repository.getTransactionByTags(employeeId, transactionId, balanceId, tags, atDate)

    /**
     * Request a refund.
     * @param employeeId id of the employee
     * @param refundId id of the refund
     */
    fun requestRefund(employeeId: String, refundId: String) =
        repository.getRefund(employeeId, refundId)

    /**
     * Associate an expense to the user.
     *
     * @param userId user id
     * @param expenseId expense id
     */
    fun linkExpenseToUser(userId: String, expenseId: String): Observable<*> =
        repository.getExpense(userId, expenseId)

    // The names the screens call, on the same operations

    fun fetchOperations(employeeId: String) = fetchTransactions(employeeId)

    fun getOperations(employeeId: String) = fetchTransactions(employeeId)

    fun fetchOperationsPage(userId: String, page: Int, size: Int) = fetchTransactionsPage(userId, page, size)

    fun searchOperations(userId: String, employeeBenefitId: String, page: Int, size: Int) =
        fetchBenefitTransactions(userId, employeeBenefitId, page, size).map { it.typed<SearchResult<Operation>?>() }

    fun getExpense(userId: String, expenseId: String): Observable<*> = linkExpenseToUser(userId, expenseId)

    fun getRefund(employeeId: String, refundId: String) = requestRefund(employeeId, refundId).map { it.typed<Refund>() }

    fun getTransaction(userId: String, transactionId: String) = fetchTransaction(userId, transactionId)

    /**
     * The payment providers of the logged-in employee's company, as the bottom bar counts them.
     */
    fun getPaymentProviders(employeeId: String): Observable<ApiResult> =
        Observable.just(ApiResult(listOfNotNull(LoggedUserManager.getMeProfile()?.currentCompany?.paymentProvider), emptyList()))
}
