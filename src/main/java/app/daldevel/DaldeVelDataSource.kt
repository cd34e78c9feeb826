/*
 * Implements TransactionRepository by building Apollo GraphQL requests and running them through
 * BaseApi's execute, which yields an Observable of the response. Each method maps the response to
 * an ApiResult: a null-safe chain digs out the nested fragment, a parser from the backend library
 * converts it, and toResult pairs the result with the response's errors. Every query is set to
 * FetchPolicy.NetworkOnly, so it skips the normalized cache. The one mutation gets no fetch
 * policy.
 */
package app.daldevel

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import app.graphql.usecase.ApiResult
import app.network.apollo.BaseApiClient
import app.expense4.GetExpenseByIdQuery
import app.graphql.queries.GetRefundByIdQuery
import app.graphql.queries.GetTransactionByIdQuery
import app.graphql.queries.GetTransactionForUserAndBenefitQuery
import app.graphql.queries.GetTransactionForUserQuery
import app.graphql.queries.PendingProofQuery
import app.graphql.queries.RecomputeOperationMutation
import app.graphql.queries.SimulateRecomputeQuery
import repository.TransactionRepository
import io.reactivex.Observable
import api.BaseApi
import com.garveno.backendlibrary.models.gqlparser.daldevel.ExpenseParser
import com.garveno.backendlibrary.models.gqlparser.daldevel.OperationParser
import com.garveno.backendlibrary.models.gqlparser.daldevel.RefundParser
import com.garveno.backendlibrary.models.gqlparser.daldevel.TransactionParser
import com.garveno.backendlibrary.models.daldevel.SearchResult
import org.joda.time.DateTime

/**
 * Class used to request Work Life services providen by the backend
 */

class DaldeVelDataSource(client: BaseApiClient) : BaseApi(client), TransactionRepository {

    override fun getTransactionByOperation(operationId: String, balanceId: String, employeeId: String): Observable<ApiResult> {

        val transactionRequest = RecomputeOperationMutation(operationId, balanceId, employeeId)

        // This is the only call here that is sent as a mutation, and it gets no fetch policy.
        return execute(client.mutation(transactionRequest)).map {
            // If data or any link down to transactionFragment is null, the parser receives null.
            // GraphQL errors are still passed through to toResult.
            toResult(TransactionParser.parse(it.data?.transaction?.recomputeOperation?.transactionFragment), it.errors)
        }
    }

    override fun getExpense(userId: String, expenseId: String): Observable<ApiResult> {

        val transactionRequest = GetExpenseByIdQuery(userId, expenseId)

        // k_2.e applies the fetch policy to the call
        return execute(client.query(transactionRequest).fetchPolicy(FetchPolicy.NetworkOnly))
                .map {
                    // The expense is two levels deep, under expense.expense, not directly under
                    // data.expense.
                    toResult(ExpenseParser.parse(it.data?.expense?.expense?.expenseFragment), it.errors)
                }
    }

    override fun getTransaction(userId: String, transactionId: String): Observable<ApiResult> {

        val transactionRequest = GetTransactionByIdQuery(userId, transactionId)

        return execute(client.query(transactionRequest).fetchPolicy(FetchPolicy.NetworkOnly))
                .map {
                    // Reads the single transaction from the one field. The variables keep the
                    // order userId, transactionId.
                    toResult(TransactionParser.parse(it.data?.transaction?.one?.transactionFragment), it.errors)
                }
    }


    override fun getTransactionList(employeeId: String): Observable<ApiResult> {

        val transactionListRequest = PendingProofQuery(employeeId)

        return execute(client.query(transactionListRequest).fetchPolicy(FetchPolicy.NetworkOnly))
                .map {
                    // mapNotNull drops null list entries and entries whose fragment is null. For
                    // example, [a, null, b], where b has no fragment, becomes [a's fragment]. A
                    // null pendingProof list reaches parseMyList as null, not as an empty list.
                    toResult(TransactionParser.parseMyList(it.data?.transaction?.pendingProof?.mapNotNull { it?.transactionWithExpenseFragment }), it.errors)
                }
    }

    override fun getRefund(employeeId: String, refundId: String): Observable<ApiResult> {

        val refundRequest = GetRefundByIdQuery(employeeId, refundId)

        return execute(client.query(refundRequest).fetchPolicy(FetchPolicy.NetworkOnly))
                .map {
                    toResult(RefundParser.parse(it.data?.transaction?.refund?.refundFragment), it.errors)
                }
    }


    override fun getTransactionByTags(employeeId: String, transactionId: String, balanceId: String, tags: List<String>, atDate: DateTime): Observable<ApiResult> {
        // balanceId, tags and atDate are wrapped in Optional.present, so they are always sent as
        // set variables. employeeId and transactionId go in positionally without a wrapper.
        val transactionRequest = SimulateRecomputeQuery(
                employeeId,
                transactionId,
                Optional.present(balanceId),
                Optional.present(tags),
                Optional.present(atDate)
        )

        return execute(client.query(transactionRequest).fetchPolicy(FetchPolicy.NetworkOnly))
                .map {
                    // The simulated transaction comes from simulateRecompute and is parsed the
                    // same way as the mutation's recomputed transaction.
                    toResult(TransactionParser.parse(it.data?.transaction?.simulateRecompute?.transactionFragment), it.errors)
                }
    }


    override fun searchOperations(userId: String, page: Int, perPage: Int): Observable<ApiResult> {
        val operationsQuery = GetTransactionForUserQuery(userId, page, perPage)

        return execute(client.query(operationsQuery).fetchPolicy(FetchPolicy.NetworkOnly))
                .map {
                    // Each pagination field falls back to false or 0 when any link is null. A
                    // response without a list therefore gives hasMore false and total, page,
                    // perPage and maxPage all 0. The operations list may still reach parseList as
                    // null.
                    toResult(SearchResult(
                            it.data?.transaction?.list?.pagination?.hasMore ?: false,
                            it.data?.transaction?.list?.pagination?.total ?: 0,
                            it.data?.transaction?.list?.pagination?.page ?: 0,
                            it.data?.transaction?.list?.pagination?.perPage ?: 0,
                            it.data?.transaction?.list?.pagination?.maxPage ?: 0,
                            OperationParser.parseList(it.data?.transaction?.list?.operations)
                    ), it.errors)
                }
    }

    override fun searchEmployeeBenefits(userId: String, employeeBenefitId: String, page: Int, perPage: Int): Observable<ApiResult> {

        // The query's constructor takes page and perPage before employeeBenefitId, unlike this
        // method's parameter order, so the arguments are reordered here.
        val operationsQuery = GetTransactionForUserAndBenefitQuery(userId, page, perPage, employeeBenefitId)

        return execute(client.query(operationsQuery).fetchPolicy(FetchPolicy.NetworkOnly))
                .map {
                    // The pagination defaults match searchOperations. The only difference is that
                    // the operations go through parseBenefitTypeList instead of parseList.
                    toResult(SearchResult(
                            it.data?.transaction?.list?.pagination?.hasMore ?: false,
                            it.data?.transaction?.list?.pagination?.total ?: 0,
                            it.data?.transaction?.list?.pagination?.page ?: 0,
                            it.data?.transaction?.list?.pagination?.perPage ?: 0,
                            it.data?.transaction?.list?.pagination?.maxPage ?: 0,
                            OperationParser.parseBenefitTypeList(it.data?.transaction?.list?.operations)
                    ), it.errors)
                }
    }
}
