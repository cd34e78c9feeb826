/*
 * Defines one Apollo GraphQL query that asks for a page of an employee's operations (transactions,
 * refunds and expenses) under one benefit, together with pagination figures. An instance holds the
 * four variables, and serializeVariables hands the whole instance to BenefitInputAdapter. Apollo
 * sends them with either the document text or the fixed id, then reads the response JSON through
 * TransactionQueryAdapter into the nested classes below. Data, Transaction2, TransactionList and
 * Pagination follow the selection path transaction → list → pagination/operations. Each Operation2
 * then branches by __typename into OnTransaction, OnRefund or OnExpense, which wrap the shared
 * fragment models.
 */
package app.graphql.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.expense.adapters.ExpenseFragment
import app.expense.adapters.RefundFragment
import app.expense.adapters.TransactionFragment
import app.graphql.adapter3.BenefitInputAdapter
import app.graphql.adapter3.TransactionQueryAdapter
import app.graphql.queries2.TransactionListQuery
import app.schema.QueryType

/**
 * As a data class, two queries with equal id, page, amount and employeeBenefitId compare equal. id
 * and employeeBenefitId are typed Any, so nothing here checks that they hold UUID values. page and
 * amount are plain Ints, so their ranges are left to the server-side scalar types named in the
 * document.
 */
data class GetTransactionForUserAndBenefitQuery(
    val id: Any,
    val page: Int,
    val amount: Int,
    val employeeBenefitId: Any
) : Query<GetTransactionForUserAndBenefitQuery.Data> {
    /**
     * Alias for id, because the document passes $id as the employeeId argument of list; it reads
     * the same value and stores nothing of its own.
     */
    val employeeId: Any get() = id

    /**
     * The full text must include every fragment reached from the operation, because GraphQL
     * rejects a document that spreads an undefined fragment.
     */
    override fun document(): String = QUERY_DOCUMENT

    /**
     * Must equal the operation name written in QUERY_DOCUMENT, getTransactionForUserAndBenefit.
     */
    override fun name(): String = "getTransactionForUserAndBenefit"

    /**
     * A fixed string that is not computed from QUERY_DOCUMENT, so editing the document text leaves
     * this value unchanged.
     */
    override fun id(): String = "9eea24caad5d225f05f09e79c067c6381cd428888f57750d0ef1859aa22512a1"

    /**
     * The document declares $id, $page, $amount and $employeeBenefitId, so the JSON written here
     * must use those names and types for the server to accept it.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        BenefitInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the adapter so that it reads and writes a whole JSON object, which lets the
     * response's data object be parsed straight into Data.
     */
    override fun adapter(): Adapter<Data> = TransactionQueryAdapter.obj()

    /**
     * The selections come from TransactionListQuery rather than from this class. Apollo's
     * normalized cache therefore walks the response shape that TransactionListQuery describes.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type)
        .selections(TransactionListQuery.rootSelections)
        .build()

    companion object {
        // A getter that returns the same literal on each call. The operation aliases the schema
        // field Transaction as transaction and maps amount to perPage. For example, page 3 with
        // amount 20 asks for the third page of 20 operations. Fragments nest, for example
        // TransactionFragment pulls in ChargeFragment and ExpenseFragment. In turn,
        // ChargeFragment's Expense branch pulls in EmployeeBenefitFragment and its balance
        // fragments. ExpenseFragment renames status to statusExpense.
        val QUERY_DOCUMENT: String
            get() = "query getTransactionForUserAndBenefit(\$id: UUID!, \$page: PositiveInt!, \$amount: BoundedInt1to100!, \$employeeBenefitId: UUID!) { transaction: Transaction { list(employeeId: \$id, page: \$page, perPage: \$amount, benefitId: \$employeeBenefitId) { pagination { hasMore total page perPage maxPage } operations { __typename ... on Transaction { __typename ...TransactionFragment } ... on Refund { __typename ...RefundFragment } ... on Expense { __typename ...ExpenseFragment } } } } }  fragment MoneyFragment on Money { value currencyCode }  fragment PaymentMethodFragment on PaymentMethod { id paymentMethodType last4 createdAt country }  fragment PaymentMethodSEPAFragment on PaymentMethodSEPA { __typename ...PaymentMethodFragment bankCode branchCode }  fragment PaymentMethodCardFragment on PaymentMethodCard { __typename ...PaymentMethodFragment cardBrand expMonth expYear }  fragment ColorPaletteFragment on ColorPalette { shade50 shade100 shade150 shade200 shade250 shade300 shade350 shade400 shade450 shade500 shade550 shade600 shade650 shade700 shade750 shade800 shade850 shade900 shade950 }  fragment BenefitShortFragment on BenefitShort { id name slug color colorPalette { __typename ...ColorPaletteFragment } icon }  fragment TranslatableFragment on Translatable { fr en es de it }  fragment BalanceValueFragment on BalanceValue { amount { __typename ...MoneyFragment } currency fundingInterval spent { __typename ...MoneyFragment } limit { __typename ...MoneyFragment } ruleLimitedAmount { __typename ...MoneyFragment } minimumEmployee { __typename ...MoneyFragment } }  fragment EmployeeBalanceInterfaceFragment on EmployeeBalanceInterface { balanceId benefitId name slug balanceType includeTags excludeTags balance { __typename ...BalanceValueFragment } }  fragment EmployeeWalletBalanceFragment on EmployeeWalletBalance { __typename ...EmployeeBalanceInterfaceFragment companyParticipation }  fragment BalanceChangeFragment on BalanceChange { startDate maxFundedAmount { __typename ...MoneyFragment } fundingInterval companyParticipation }  fragment EmployeeLimitBalanceFragment on EmployeeLimitBalance { __typename ...EmployeeBalanceInterfaceFragment maxFundedAmount { __typename ...MoneyFragment } fundingInterval prorated fullMaxFundedAmount { __typename ...MoneyFragment } startDate endDate lastFundingDate nextFundingDate resetDate started upcomingChanges { __typename ...BalanceChangeFragment } }  fragment EmployeeAllowanceBalanceFragment on EmployeeAllowanceBalance { __typename ...EmployeeBalanceInterfaceFragment companyParticipation maxFundedAmount { __typename ...MoneyFragment } fundingInterval prorated cumulative fullMaxFundedAmount { __typename ...MoneyFragment } startDate endDate lastFundingDate nextFundingDate resetDate started upcomingChanges { __typename ...BalanceChangeFragment } }  fragment DateRangeFragment on DateRange { fromDate toDate }  fragment HiddenDirectivesFragment on HiddenDirectives { mobile }  fragment EmployeeBenefitFragment on EmployeeBenefit { id name slug what { __typename ...TranslatableFragment } how { __typename ...TranslatableFragment } why { __typename ...TranslatableFragment } mainBalance(withRuleTemplate: true) { __typename ...BalanceValueFragment } wallet { __typename ...EmployeeWalletBalanceFragment } limits { __typename ...EmployeeLimitBalanceFragment } allowances { __typename ...EmployeeAllowanceBalanceFragment } startDate balances { __typename ...EmployeeWalletBalanceFragment ...EmployeeAllowanceBalanceFragment ...EmployeeLimitBalanceFragment } status(includeEmployeePause: true) features { feature enabled parameters } pauseRange(includeEmployeePause: true) { __typename ...DateRangeFragment } swornStatementSignedAt icon color colorPalette { __typename ...ColorPaletteFragment } expenseCategories hiddenDirectives { __typename ...HiddenDirectivesFragment } activeOnWeekend }  fragment ChargeFragment on Charge { id amount { __typename ...MoneyFragment } date debtType status paymentMethod { __typename ... on PaymentMethodSEPA { __typename ...PaymentMethodSEPAFragment } ... on PaymentMethodCard { __typename ...PaymentMethodCardFragment } } operation { __typename ... on Transaction { id amount { __typename ...MoneyFragment } date companySplit { __typename ...MoneyFragment } userSplit { __typename ...MoneyFragment } merchantName refunds { id } status refusalCode captured benefit { __typename ...BenefitShortFragment } isPending } ... on Refund { id amount { __typename ...MoneyFragment } date companySplit { __typename ...MoneyFragment } userSplit { __typename ...MoneyFragment } merchantName benefit { __typename ...BenefitShortFragment } } ... on Expense { id amount { __typename ...MoneyFragment } operationAmount { __typename ...MoneyFragment } name benefitId spentAt createdAt companySplit { __typename ...MoneyFragment } userSplit { __typename ...MoneyFragment } benefit { __typename ...EmployeeBenefitFragment } } } }  fragment BenefitFeatureFragment on BenefitFeature { feature enabled parameters }  fragment LiteEmployeeBenefitFragment on EmployeeBenefit { id name slug color colorPalette { __typename ...ColorPaletteFragment } icon features { __typename ...BenefitFeatureFragment } activeOnWeekend }  fragment PayoutFragment on Payout { amount { __typename ...MoneyFragment } sentAt status paymentMethod { __typename ...PaymentMethodSEPAFragment } }  fragment QuaviRioFragment on QuaviRio { id name description amount { __typename ...MoneyFragment } expenseType totalAmount { __typename ...MoneyFragment } nbMonths subscriptionSource applicableBalances }  fragment ExpenseFragment on Expense { id name spentAt endDate canceledAt dateOfLastOperation statusExpense: status benefitId category isCancelable isStoppable amount { __typename ...MoneyFragment } operationAmount { __typename ...MoneyFragment } companySplit { __typename ...MoneyFragment } userSplit { __typename ...MoneyFragment } reason proofs { id originalFilename } subscriptionExternalId benefit { __typename ...LiteEmployeeBenefitFragment } payouts { __typename ...PayoutFragment } charges { id amount { __typename ...MoneyFragment } date debtType status paymentMethod { __typename ... on PaymentMethodSEPA { __typename ...PaymentMethodSEPAFragment } ... on PaymentMethodCard { __typename ...PaymentMethodCardFragment } } } daysLeftToSubmitProof isOperationProof quaviRio { __typename ...QuaviRioFragment } closedBy balanceId }  fragment TransactionFragment on Transaction { id amount { __typename ...MoneyFragment } balanceId date companySplit { __typename ...MoneyFragment } userSplit { __typename ...MoneyFragment } merchantName charges { __typename ...ChargeFragment } refunds { id } status refusalCode captured benefit { __typename ...BenefitShortFragment } expense { __typename ...ExpenseFragment } isPending benefitId balanceId applicableBalances }  fragment RefundFragment on Refund { id balanceId benefitId merchantName amount { __typename ...MoneyFragment } date companySplit { __typename ...MoneyFragment } userSplit { __typename ...MoneyFragment } charge { __typename ...ChargeFragment } transaction { id } benefit { __typename ...BenefitShortFragment } }"
    }

    /**
     * Root of the parsed response. transaction holds the aliased Transaction field and is null
     * when the server returns null for it.
     */
    data class Data(
        val transaction: Transaction2?
    ) : Query.Data

    /**
     * Both fields are nullable, and so is each element of operations, so callers must handle a
     * missing list as well as null entries inside it.
     */
    data class TransactionList(
        val pagination: Pagination?,
        val operations: kotlin.collections.List<Operation2?>?
    )

    /**
     * Holds the single list field selected under transaction, carrying the arguments employeeId,
     * page, perPage and benefitId.
     */
    data class Transaction2(
        val list: TransactionList?
    )

    /**
     * Mirrors the five selected pagination fields, each nullable. Callers deciding whether to
     * request the next page get no value when hasMore is null.
     */
    data class Pagination(
        val hasMore: Boolean?,
        val total: Int?,
        val page: Int?,
        val perPage: Int?,
        val maxPage: Int?
    )

    /**
     * __typename is always requested. The three nullable fields match the document's inline
     * fragments on Transaction, Refund and Expense, so callers branch on whichever one is
     * non-null. An operation of any other type has only __typename selected.
     */
    data class Operation2(
        val __typename: String,
        val onTransaction: OnTransaction?,
        val onRefund: OnRefund?,
        val onExpense: OnExpense?
    )

    /**
     * Filled from the "... on Transaction" branch. The full field set lives in
     * TransactionFragment.
     */
    data class OnTransaction(
        val __typename: String,
        val transactionFragment: TransactionFragment
    )

    /**
     * Filled from the "... on Refund" branch. The full field set, including its charge and the
     * linked transaction id, lives in RefundFragment.
     */
    data class OnRefund(
        val __typename: String,
        val refundFragment: RefundFragment
    )

    /**
     * Filled from the "... on Expense" branch. The full field set, including payouts, charges and
     * proofs, lives in ExpenseFragment.
     */
    data class OnExpense(
        val __typename: String,
        val expenseFragment: ExpenseFragment
    )
}
