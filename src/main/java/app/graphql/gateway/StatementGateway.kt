package app.graphql.gateway

import app.graphql.usecase.typed
import repository.StatementRepository

/**
 * All graphql api for employee statements
 */
class StatementGateway(private val repository: StatementRepository) {
    /**
     * Fetch employee balances
     */
    fun fetchBalances(employeeId: String) = repository.getEmployee(employeeId)

    /**
     * Fetch employee statements summaries
     * @param employeeId employee Id.
     */
    fun fetchStatements(employeeId: String) = repository.getRewardStatements(employeeId)

    /**
     * Fetch employee statement with details
     * @param employeeId employee Id.
     * @param statementId id of the statement
     */
    fun fetchStatement(employeeId: String, statementId: String) =
        repository.getRewardStatement(employeeId, statementId)

    /**
     * get payslips for a provided employee
     * @param employeeId employee id
     */
    fun fetchPayslips(employeeId: String) = repository.getCharges(employeeId)

    /**
     * fetch compensation statement by period
     * @param employeeId employee id
     * @param period period of compensation statements
     */
    fun fetchCompensation(employeeId: String, period: String?) =
        repository.getWalletOrders(employeeId, period)

    // The names the screens call, on the same operations

    fun getEmployee(employeeId: String) = fetchBalances(employeeId)

    fun fetchEmployee(employeeId: String) = fetchBalances(employeeId)

    fun getDebts(employeeId: String) = fetchPayslips(employeeId)

    fun getEmployeeCharges(employeeId: String) = fetchPayslips(employeeId)

    fun fetchItems(employeeId: String, benefitId: String?) = repository.getWalletOrders(employeeId, benefitId)

    fun getBenefitOperations(employeeId: String, benefitId: String) =
        fetchItems(employeeId, benefitId).map { it.typed<List<Any>?>() }
}
