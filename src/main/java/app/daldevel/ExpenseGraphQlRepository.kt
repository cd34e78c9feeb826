/*
 * Backs the expense repository with Apollo operations keyed by employee and expense ids: an
 * AddExpenseMutation built from many optional fields, several mutations whose result is parsed
 * from an expense fragment, and two NetworkOnly queries for presets and a proof URL. The methods
 * share no state beyond the client handed to BaseApi, and none needs another to run first.
 */
package app.daldevel

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import api.BaseApi
import com.garveno.backendlibrary.models.Money
import com.garveno.backendlibrary.models.gqlparser.daldevel.ExpenseCategoryParser
import com.garveno.backendlibrary.models.gqlparser.daldevel.ExpenseParser
import com.garveno.backendlibrary.models.gqlparser.daldevel.ExpensePresetTypeParser
import com.garveno.backendlibrary.models.gqlparser.daldevel.ExpenseProofImportParser
import com.garveno.backendlibrary.models.gqlparser.daldevel.MerchantExpensePresetParser
import com.garveno.backendlibrary.models.gqlparser.daldevel.SubscriptionDataInputParser
import com.garveno.backendlibrary.models.daldevel.Expense
import com.garveno.backendlibrary.models.daldevel.ExpenseCategory
import com.garveno.backendlibrary.models.daldevel.ExpensePresetType
import com.garveno.backendlibrary.models.daldevel.ExpenseProofImport
import com.garveno.backendlibrary.models.daldevel.MerchantExpensePreset
import com.garveno.backendlibrary.models.daldevel.SubscriptionDataInput
import app.expense4.AddExpenseMutation
import app.expense4.CancelExpenseMutation
import app.expense4.ConfirmExpenseMutation
import app.expense4.GetExpenseProofURLQuery
import app.expense4.GetMerchantExpensePresetsQuery
import app.expense4.ImportExpenseProofMutation
import app.expense4.StopRecurringExpenseMutation
import app.expense4.UpdateExpenseMutation
import io.reactivex.Observable
import app.network.apollo.BaseApiClient
import org.joda.time.LocalDate
import repository.ExpenseRepository
import app.graphql.usecase.ApiResult
import app.schema.AmountInput
import app.schema.Currency as CurrencyCode
import app.schema.ExpenseCreateInput
import app.schema.NameInput

/**
 * Each call sends one GraphQL operation and maps its data into a backend-library model through the
 * matching parser. The second argument to toResult is always response.errors, passed along as is.
 */
class ExpenseGraphQlRepository(client: BaseApiClient) : BaseApi(client), ExpenseRepository {

    /**
     * Sends CancelExpenseMutation with both ids and parses the expense fragment under
     * cancelExpense; a null anywhere in that chain reaches ExpenseParser as null.
     */
    override fun fetchExpense(expenseId: String, employeeId: String): Observable<ApiResult> {
        val mutation = CancelExpenseMutation(expenseId, employeeId)
        val apolloCall = execute(client.mutation(mutation))
            .map { response ->
                toResult(ExpenseParser.parse(response.data?.expense?.cancelExpense?.expenseFragment), response.errors)
            }
        return apolloCall
    }

    override fun updateExpenseAmount(employeeId: String, expenseId: String, amout: Money): Observable<ApiResult> {
        // The amount of amout is narrowed with toInt because AmountInput takes an Int.
        val amountInput = AmountInput(amout.amount.toInt())
        val mutation = UpdateExpenseMutation(employeeId, expenseId, amountInput)
        // The result is just the updated expense id as a String, or null when updateExpense or its
        // id is missing; no expense model is parsed.
        val apolloCall = execute(client.mutation(mutation))
            .map { response ->
                toResult(response.data?.expense?.updateExpense?.id?.toString(), response.errors)
            }
        return apolloCall
    }

    override fun updateExpenseName(employeeId: String, expenseId: String, name: String): Observable<ApiResult> {
        // The name travels inside NameInput through ImportExpenseProofMutation, and the parsed
        // importExpenseProof payload is returned, not an expense.
        val inputName = NameInput(Optional.present(name))
        val mutation = ImportExpenseProofMutation(inputName, employeeId, expenseId)
        val apolloCall = execute(client.mutation(mutation))
            .map { response ->
                toResult(ExpenseProofImportParser.parse(response.data?.expense?.importExpenseProof), response.errors)
            }
        return apolloCall
    }

    override fun removeExpenseProofs(expenseId: String, employeeId: String, proofIds: List<String>): Observable<ApiResult> {
        // proofIds go to ConfirmExpenseMutation as given, with no local check for an empty list.
        val mutation = ConfirmExpenseMutation(expenseId, employeeId, proofIds)
        val apolloCall = execute(client.mutation(mutation))
            .map { response -> toResult(ExpenseParser.parse(response.data?.expense?.confirmExpense?.expenseFragment), response.errors) }
        return apolloCall
    }

    override fun fetchMerchantExpensePresets(
        employeeId: String, benefitId: String, expensePresetType: ExpensePresetType
    ): Observable<ApiResult> {
        // The preset type enum becomes its GraphQL value through ExpensePresetTypeParser.
        val query = GetMerchantExpensePresetsQuery(employeeId, benefitId, ExpensePresetTypeParser.serialize(expensePresetType))
        // NetworkOnly skips the normalized cache on read, so each call asks the server.
        val apolloCall = execute(client.query(query).fetchPolicy(FetchPolicy.NetworkOnly))
            .map { response ->
                val normalPresets = response.data?.expense?.merchantExpensePresets2?.mapNotNull { MerchantExpensePresetParser.parse(it?.merchantExpensePresetFragment)!! } ?: emptyList()
                // A missing merchantExpensePresets2 list yields an empty list rather than null.
                toResult(normalPresets, response.errors)
            }
        return apolloCall
    }

    override fun fetchExpenseSummary(expenseId: String, employeeId: String): Observable<ApiResult> {
        // Sends StopRecurringExpenseMutation and parses the fragment under stopRecurringExpense.
        val mutation = StopRecurringExpenseMutation(expenseId, employeeId)
        val apolloCall = execute(client.mutation(mutation))
            .map { response ->
                toResult(ExpenseParser.parse(response.data?.expense?.stopRecurringExpense?.expenseFragment), response.errors)
            }
        return apolloCall
    }

    override fun fetchProofUrl(expenseId: String, employeeId: String, proofId: String): Observable<ApiResult> {
        val query = GetExpenseProofURLQuery(expenseId, employeeId, proofId)
        // orEmpty turns a missing URL at any step into an empty string, so the result is never
        // null.
        val apolloCall = execute(client.query(query).fetchPolicy(FetchPolicy.NetworkOnly))
            .map { response -> toResult(response.data?.expense?.expenseProofURL?.url.orEmpty(), response.errors) }
        return apolloCall
    }

    override fun createExpense(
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
    ): Observable<ApiResult> {
        // Every field is wrapped in Optional.present even when its value is null, so nulls reach
        // the server as explicit nulls instead of being omitted.
        val name = Optional.present(name)
        // toDateTimeAtCurrentTime keeps the calendar date and adds the current time of day in the
        // default time zone.
        val spentAt = Optional.present(spentAt.toDateTimeAtCurrentTime())
        val endDate = Optional.present(date?.toDateTimeAtCurrentTime())
        val benefitId = Optional.present(benefitId)
        val balanceId = Optional.present(balanceId)
        val amount: Optional<Int?> = Optional.present(money?.amount?.toInt())
        // Currency is set only when money is given; safeValueOf on an Apollo-generated enum
        // returns its unknown entry for an unrecognised code instead of throwing.
        val currency: Optional<CurrencyCode?> = Optional.present(money?.let { CurrencyCode.safeValueOf(it.currencyCode) })
        val category = Optional.present(category?.let { ExpenseCategoryParser.serialize(it) })
        val subscriptionId = Optional.present(input?.let { SubscriptionDataInputParser.serialize(it) })
        val expensePresetId = Optional.present(expensePresetId)

        val expenseCreateInput = ExpenseCreateInput(
            name = name,
            spentAt = spentAt,
            endDate = endDate,
            benefitId = benefitId,
            balanceId = balanceId,
            amount = amount,
            currency = currency,
            category = category,
            subscriptionData = subscriptionId,
            expensePresetId = expensePresetId
        )
        // employeeId is a separate mutation argument, not part of ExpenseCreateInput.
        val mutation = AddExpenseMutation(employeeId, expenseCreateInput)

        val apolloCall = execute(client.mutation(mutation))
            .map { response -> toResult(ExpenseParser.parse(response.data?.expense?.createExpense?.expenseFragment), response.errors) }
        return apolloCall
    }
}
