/*
 * Describes one GraphQL query that fetches a single transaction for an employee, with the Apollo
 * hooks that write its two variables and read its reply. TransactionIdsInputAdapter serializes id
 * and transactionId, queryText is sent as the document, and TransactionFieldAdapter decodes the
 * JSON into Data, then Transaction2, then One. The structure matches GetRefundByIdQuery, except
 * that the root selection is the one field instead of refund and the fragment tree is rooted at
 * TransactionFragment. rootField binds the expected response shape to the schema's query type
 * through TransactionOneQuery.rootSelections.
 */
package app.graphql.queries

import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.expense.adapters.TransactionFragment
import app.graphql.adapter3.TransactionFieldAdapter
import app.graphql.adapter3.TransactionIdsInputAdapter
import app.graphql.queries2.TransactionOneQuery
import app.schema.QueryType

/**
 * Going by queryText, the property id feeds $id, which is passed as the employeeId argument of
 * one, while transactionId feeds $transactionId. So id here is the employee's id, not the
 * transaction's; swapping the two values would ask for the wrong employee and the wrong
 * transaction.
 */
data class GetTransactionByIdQuery(
    val id: Any,
    val transactionId: Any
) : Query<GetTransactionByIdQuery.Data> {

    /**
     * A constant operation identifier that is independent of the variables. It differs from the
     * one in GetRefundByIdQuery, so the two operations never report the same id.
     */
    override fun id(): String =
        "3804aaae2edfe3b9f767f8e5a39185380ff5544fab13c9cbc51d9d6fa15a34f9"

    /**
     * Must agree with the operation name getTransactionById in queryText, because a GraphQL
     * request's operation name picks that operation out of the document.
     */
    override fun name(): String =
        "getTransactionById"

    /**
     * Returns the companion constant, so every instance sends identical text whatever its variable
     * values.
     */
    override fun document(): String =
        Companion.queryText

    /**
     * Apollo calls this to produce the variables object that accompanies queryText.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The adapter receives this query and must write keys named id and transactionId. GraphQL
        // binds variables by name, so other key names would leave $id and $transactionId unset.
        TransactionIdsInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * TransactionFieldAdapter, lifted by obj() to read and write a JSON object, decodes the whole
     * reply into Data. It is a different adapter from the refund query's, even though both replies
     * start at a transaction field.
     */
    override fun adapter(): Adapter<Data> =
        TransactionFieldAdapter.obj()

    /**
     * Creates a new root field named data on QueryType.type on each call. Its selections come from
     * TransactionOneQuery.rootSelections, not from queryText itself.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", QueryType.type).selections(TransactionOneQuery.rootSelections).build()
    }


    /**
     * Root of the reply. transaction is the key produced by the transaction: Transaction alias and
     * is null when that field comes back null.
     */
    data class Data (
        val transaction: Transaction2?
    ) : Query.Data

    /**
     * one holds the result of one(employeeId, transactionId). It is null when the reply gives null
     * for that field.
     */
    data class Transaction2 (
        val one: One?
    )

    /**
     * The selection under one is __typename plus the ...TransactionFragment spread. The fragment's
     * fields, including the nested expense, charges and refunds, are kept together in
     * transactionFragment rather than flattened onto this class.
     */
    data class One (
        val __typename: String,
        val transactionFragment: TransactionFragment
    )

    /**
     * Keeps the document as a compile-time constant shared by all instances. The \$ escapes inside
     * it stop Kotlin string templating, so $id and $transactionId reach the server literally. In
     * ChargeFragment, the operation field has inline branches on Transaction, Refund and Expense.
     * A charge's operation therefore carries only the fields of whichever type the server reports
     * in its __typename, plus __typename itself.
     */
    companion object {
        /**
         * Holds TransactionFragment and every fragment reachable from it, because GraphQL requires
         * each spread fragment to be defined and rejects definitions that are never spread. This
         * set is larger than the refund query's: TransactionFragment also spreads ExpenseFragment,
         * which pulls in LiteEmployeeBenefitFragment, BenefitFeatureFragment, PayoutFragment and
         * QuaviRioFragment. Inside ExpenseFragment, status is aliased statusExpense, so the
         * response key for that field is statusExpense rather than status. Removing a spread means
         * also removing that fragment's definition if nothing else spreads it.
         */
        const val queryText: String = "query getTransactionById(\$id: UUID!, \$transactionId: UUID!) { transaction: Transaction { one(employeeId: \$id, transactionId: \$transactionId) { __typename ...TransactionFragment } } }  fragment MoneyFragment on Money { value currencyCode }  fragment PaymentMethodFragment on PaymentMethod { id paymentMethodType last4 createdAt country }  fragment PaymentMethodSEPAFragment on PaymentMethodSEPA { __typename ...PaymentMethodFragment bankCode branchCode }  fragment PaymentMethodCardFragment on PaymentMethodCard { __typename ...PaymentMethodFragment cardBrand expMonth expYear }  fragment ColorPaletteFragment on ColorPalette { shade50 shade100 shade150 shade200 shade250 shade300 shade350 shade400 shade450 shade500 shade550 shade600 shade650 shade700 shade750 shade800 shade850 shade900 shade950 }  fragment BenefitShortFragment on BenefitShort { id name slug color colorPalette { __typename ...ColorPaletteFragment } icon }  fragment TranslatableFragment on Translatable { fr en es de it }  fragment BalanceValueFragment on BalanceValue { amount { __typename ...MoneyFragment } currency fundingInterval spent { __typename ...MoneyFragment } limit { __typename ...MoneyFragment } ruleLimitedAmount { __typename ...MoneyFragment } minimumEmployee { __typename ...MoneyFragment } }  fragment EmployeeBalanceInterfaceFragment on EmployeeBalanceInterface { balanceId benefitId name slug balanceType includeTags excludeTags balance { __typename ...BalanceValueFragment } }  fragment EmployeeWalletBalanceFragment on EmployeeWalletBalance { __typename ...EmployeeBalanceInterfaceFragment companyParticipation }  fragment BalanceChangeFragment on BalanceChange { startDate maxFundedAmount { __typename ...MoneyFragment } fundingInterval companyParticipation }  fragment EmployeeLimitBalanceFragment on EmployeeLimitBalance { __typename ...EmployeeBalanceInterfaceFragment maxFundedAmount { __typename ...MoneyFragment } fundingInterval prorated fullMaxFundedAmount { __typename ...MoneyFragment } startDate endDate lastFundingDate nextFundingDate resetDate started upcomingChanges { __typename ...BalanceChangeFragment } }  fragment EmployeeAllowanceBalanceFragment on EmployeeAllowanceBalance { __typename ...EmployeeBalanceInterfaceFragment companyParticipation maxFundedAmount { __typename ...MoneyFragment } fundingInterval prorated cumulative fullMaxFundedAmount { __typename ...MoneyFragment } startDate endDate lastFundingDate nextFundingDate resetDate started upcomingChanges { __typename ...BalanceChangeFragment } }  fragment DateRangeFragment on DateRange { fromDate toDate }  fragment HiddenDirectivesFragment on HiddenDirectives { mobile }  fragment EmployeeBenefitFragment on EmployeeBenefit { id name slug what { __typename ...TranslatableFragment } how { __typename ...TranslatableFragment } why { __typename ...TranslatableFragment } mainBalance(withRuleTemplate: true) { __typename ...BalanceValueFragment } wallet { __typename ...EmployeeWalletBalanceFragment } limits { __typename ...EmployeeLimitBalanceFragment } allowances { __typename ...EmployeeAllowanceBalanceFragment } startDate balances { __typename ...EmployeeWalletBalanceFragment ...EmployeeAllowanceBalanceFragment ...EmployeeLimitBalanceFragment } status(includeEmployeePause: true) features { feature enabled parameters } pauseRange(includeEmployeePause: true) { __typename ...DateRangeFragment } swornStatementSignedAt icon color colorPalette { __typename ...ColorPaletteFragment } expenseCategories hiddenDirectives { __typename ...HiddenDirectivesFragment } activeOnWeekend }  fragment ChargeFragment on Charge { id amount { __typename ...MoneyFragment } date debtType status paymentMethod { __typename ... on PaymentMethodSEPA { __typename ...PaymentMethodSEPAFragment } ... on PaymentMethodCard { __typename ...PaymentMethodCardFragment } } operation { __typename ... on Transaction { id amount { __typename ...MoneyFragment } date companySplit { __typename ...MoneyFragment } userSplit { __typename ...MoneyFragment } merchantName refunds { id } status refusalCode captured benefit { __typename ...BenefitShortFragment } isPending } ... on Refund { id amount { __typename ...MoneyFragment } date companySplit { __typename ...MoneyFragment } userSplit { __typename ...MoneyFragment } merchantName benefit { __typename ...BenefitShortFragment } } ... on Expense { id amount { __typename ...MoneyFragment } operationAmount { __typename ...MoneyFragment } name benefitId spentAt createdAt companySplit { __typename ...MoneyFragment } userSplit { __typename ...MoneyFragment } benefit { __typename ...EmployeeBenefitFragment } } } }  fragment BenefitFeatureFragment on BenefitFeature { feature enabled parameters }  fragment LiteEmployeeBenefitFragment on EmployeeBenefit { id name slug color colorPalette { __typename ...ColorPaletteFragment } icon features { __typename ...BenefitFeatureFragment } activeOnWeekend }  fragment PayoutFragment on Payout { amount { __typename ...MoneyFragment } sentAt status paymentMethod { __typename ...PaymentMethodSEPAFragment } }  fragment QuaviRioFragment on QuaviRio { id name description amount { __typename ...MoneyFragment } expenseType totalAmount { __typename ...MoneyFragment } nbMonths subscriptionSource applicableBalances }  fragment ExpenseFragment on Expense { id name spentAt endDate canceledAt dateOfLastOperation statusExpense: status benefitId category isCancelable isStoppable amount { __typename ...MoneyFragment } operationAmount { __typename ...MoneyFragment } companySplit { __typename ...MoneyFragment } userSplit { __typename ...MoneyFragment } reason proofs { id originalFilename } subscriptionExternalId benefit { __typename ...LiteEmployeeBenefitFragment } payouts { __typename ...PayoutFragment } charges { id amount { __typename ...MoneyFragment } date debtType status paymentMethod { __typename ... on PaymentMethodSEPA { __typename ...PaymentMethodSEPAFragment } ... on PaymentMethodCard { __typename ...PaymentMethodCardFragment } } } daysLeftToSubmitProof isOperationProof quaviRio { __typename ...QuaviRioFragment } closedBy balanceId }  fragment TransactionFragment on Transaction { id amount { __typename ...MoneyFragment } balanceId date companySplit { __typename ...MoneyFragment } userSplit { __typename ...MoneyFragment } merchantName charges { __typename ...ChargeFragment } refunds { id } status refusalCode captured benefit { __typename ...BenefitShortFragment } expense { __typename ...ExpenseFragment } isPending benefitId balanceId applicableBalances }"
    }
}
