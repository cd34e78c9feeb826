/*
 * Describes the getTransactionForUser GraphQL operation: it holds the employee id, page number and
 * page size as variables, and supplies the query text, the operation hash and the root selections,
 * along with the nested Data classes a response is read into. A client writes the variables
 * through RequestInputAdapter, sends the document or its hash under the operation name, and parses
 * the reply with TransactionFieldAdapter2 into Data. The response runs Data → Transaction2 →
 * TransactionList, which carries a Pagination block and a list of Operation2 entries, and each
 * entry wraps one of three fragment types chosen by __typename.
 */
package app.graphql.queries

import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.expense.adapters.ExpenseFragment
import app.expense.adapters.RefundFragment
import app.expense.adapters.TransactionFragment
import app.graphql.adapter3.RequestInputAdapter
import app.graphql.adapter3.TransactionFieldAdapter2
import app.graphql.queries2.EmployeeTransactionsQuery as GetTransactionForUserQuerySelections
import app.schema.QueryType

/**
 * Because this is a data class, two queries with equal id, page and amount compare equal. id is
 * typed Any, so that equality rests on the equals of whatever object is passed, while the document
 * declares it as UUID!. page is sent as page and amount as perPage, so page = 2 with amount = 20
 * asks for the second slice of 20 operations.
 */
data class GetTransactionForUserQuery(
    val id: Any,
    val page: Int,
    val amount: Int
) : Query<GetTransactionForUserQuery.Data> {
    /**
     * obj() wraps the adapter so the response's data is parsed as one JSON object, and the Data it
     * yields is what a caller of this query receives.
     */
    override fun adapter(): Adapter<Data> = TransactionFieldAdapter2.obj()

    /**
     * Runs when the request body is built. The variables must carry id, page and amount under the
     * names the document declares, because all three are non-null there and GraphQL rejects an
     * operation whose non-null variables are missing.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The whole query object is passed, so the adapter reads the three properties from this
        // instance rather than from separate arguments.
        RequestInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    // Root "data" field of the query with its selections.
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(GetTransactionForUserQuerySelections.INSTANCE.rootSelections).build()

    // Hash identifying this operation.
    override fun id() = "21880ba05e7d510321225685fccbcca9e846838031463f98199874e50e98f9aa"

    /**
     * Returns the full text from the companion, including every fragment the selection spreads,
     * since GraphQL requires each spread fragment to be defined in the same document.
     */
    override fun document() = document

    /**
     * Must match the operation name declared in the document text, query getTransactionForUser.
     */
    override fun name() = "getTransactionForUser"

    /**
     * Keeps the text at type level, so it can be read without building a query instance.
     */
    companion object {
        /**
         * A getter that returns a constant literal, so each read yields the same text. ${'$'}
         * emits a literal dollar sign, which a bare $ would turn into Kotlin string interpolation,
         * and the resulting $id, $page and $amount are the GraphQL variables. ExpenseFragment
         * aliases status as statusExpense, so that field's JSON key differs from its schema name.
         */
        val document: String
            get() =
                "query getTransactionForUser(${'$'}id: UUID!, ${'$'}page: PositiveInt!, ${'$'}amount: BoundedInt1to100!) { transaction: Transaction { list(employeeId: ${'$'}id, page: ${'$'}page, perPage: ${'$'}amount) { pagination { hasMore total page perPage maxPage } operations { __typename ... on Transaction { __typename ...TransactionFragment } ... on Refund { __typename ...RefundFragment } ... on Expense { __typename ...ExpenseFragment } } } } }  fragment MoneyFragment on Money { value currencyCode }  fragment PaymentMethodFragment on PaymentMethod { id paymentMethodType last4 createdAt country }  fragment PaymentMethodSEPAFragment on PaymentMethodSEPA { __typename ...PaymentMethodFragment bankCode branchCode }  fragment PaymentMethodCardFragment on PaymentMethodCard { __typename ...PaymentMethodFragment cardBrand expMonth expYear }  fragment ColorPaletteFragment on ColorPalette { shade50 shade100 shade150 shade200 shade250 shade300 shade350 shade400 shade450 shade500 shade550 shade600 shade650 shade700 shade750 shade800 shade850 shade900 shade950 }  fragment BenefitShortFragment on BenefitShort { id name slug color colorPalette { __typename ...ColorPaletteFragment } icon }  fragment TranslatableFragment on Translatable { fr en es de it }  fragment BalanceValueFragment on BalanceValue { amount { __typename ...MoneyFragment } currency fundingInterval spent { __typename ...MoneyFragment } limit { __typename ...MoneyFragment } ruleLimitedAmount { __typename ...MoneyFragment } minimumEmployee { __typename ...MoneyFragment } }  fragment EmployeeBalanceInterfaceFragment on EmployeeBalanceInterface { balanceId benefitId name slug balanceType includeTags excludeTags balance { __typename ...BalanceValueFragment } }  fragment EmployeeWalletBalanceFragment on EmployeeWalletBalance { __typename ...EmployeeBalanceInterfaceFragment companyParticipation }  fragment BalanceChangeFragment on BalanceChange { startDate maxFundedAmount { __typename ...MoneyFragment } fundingInterval companyParticipation }  fragment EmployeeLimitBalanceFragment on EmployeeLimitBalance { __typename ...EmployeeBalanceInterfaceFragment maxFundedAmount { __typename ...MoneyFragment } fundingInterval prorated fullMaxFundedAmount { __typename ...MoneyFragment } startDate endDate lastFundingDate nextFundingDate resetDate started upcomingChanges { __typename ...BalanceChangeFragment } }  fragment EmployeeAllowanceBalanceFragment on EmployeeAllowanceBalance { __typename ...EmployeeBalanceInterfaceFragment companyParticipation maxFundedAmount { __typename ...MoneyFragment } fundingInterval prorated cumulative fullMaxFundedAmount { __typename ...MoneyFragment } startDate endDate lastFundingDate nextFundingDate resetDate started upcomingChanges { __typename ...BalanceChangeFragment } }  fragment DateRangeFragment on DateRange { fromDate toDate }  fragment HiddenDirectivesFragment on HiddenDirectives { mobile }  fragment EmployeeBenefitFragment on EmployeeBenefit { id name slug what { __typename ...TranslatableFragment } how { __typename ...TranslatableFragment } why { __typename ...TranslatableFragment } mainBalance(withRuleTemplate: true) { __typename ...BalanceValueFragment } wallet { __typename ...EmployeeWalletBalanceFragment } limits { __typename ...EmployeeLimitBalanceFragment } allowances { __typename ...EmployeeAllowanceBalanceFragment } startDate balances { __typename ...EmployeeWalletBalanceFragment ...EmployeeAllowanceBalanceFragment ...EmployeeLimitBalanceFragment } status(includeEmployeePause: true) features { feature enabled parameters } pauseRange(includeEmployeePause: true) { __typename ...DateRangeFragment } swornStatementSignedAt icon color colorPalette { __typename ...ColorPaletteFragment } expenseCategories hiddenDirectives { __typename ...HiddenDirectivesFragment } activeOnWeekend }  fragment ChargeFragment on Charge { id amount { __typename ...MoneyFragment } date debtType status paymentMethod { __typename ... on PaymentMethodSEPA { __typename ...PaymentMethodSEPAFragment } ... on PaymentMethodCard { __typename ...PaymentMethodCardFragment } } operation { __typename ... on Transaction { id amount { __typename ...MoneyFragment } date companySplit { __typename ...MoneyFragment } userSplit { __typename ...MoneyFragment } merchantName refunds { id } status refusalCode captured benefit { __typename ...BenefitShortFragment } isPending } ... on Refund { id amount { __typename ...MoneyFragment } date companySplit { __typename ...MoneyFragment } userSplit { __typename ...MoneyFragment } merchantName benefit { __typename ...BenefitShortFragment } } ... on Expense { id amount { __typename ...MoneyFragment } operationAmount { __typename ...MoneyFragment } name benefitId spentAt createdAt companySplit { __typename ...MoneyFragment } userSplit { __typename ...MoneyFragment } benefit { __typename ...EmployeeBenefitFragment } } } }  fragment BenefitFeatureFragment on BenefitFeature { feature enabled parameters }  fragment LiteEmployeeBenefitFragment on EmployeeBenefit { id name slug color colorPalette { __typename ...ColorPaletteFragment } icon features { __typename ...BenefitFeatureFragment } activeOnWeekend }  fragment PayoutFragment on Payout { amount { __typename ...MoneyFragment } sentAt status paymentMethod { __typename ...PaymentMethodSEPAFragment } }  fragment QuaviRioFragment on QuaviRio { id name description amount { __typename ...MoneyFragment } expenseType totalAmount { __typename ...MoneyFragment } nbMonths subscriptionSource applicableBalances }  fragment ExpenseFragment on Expense { id name spentAt endDate canceledAt dateOfLastOperation statusExpense: status benefitId category isCancelable isStoppable amount { __typename ...MoneyFragment } operationAmount { __typename ...MoneyFragment } companySplit { __typename ...MoneyFragment } userSplit { __typename ...MoneyFragment } reason proofs { id originalFilename } subscriptionExternalId benefit { __typename ...LiteEmployeeBenefitFragment } payouts { __typename ...PayoutFragment } charges { id amount { __typename ...MoneyFragment } date debtType status paymentMethod { __typename ... on PaymentMethodSEPA { __typename ...PaymentMethodSEPAFragment } ... on PaymentMethodCard { __typename ...PaymentMethodCardFragment } } } daysLeftToSubmitProof isOperationProof quaviRio { __typename ...QuaviRioFragment } closedBy balanceId }  fragment TransactionFragment on Transaction { id amount { __typename ...MoneyFragment } balanceId date companySplit { __typename ...MoneyFragment } userSplit { __typename ...MoneyFragment } merchantName charges { __typename ...ChargeFragment } refunds { id } status refusalCode captured benefit { __typename ...BenefitShortFragment } expense { __typename ...ExpenseFragment } isPending benefitId balanceId applicableBalances }  fragment RefundFragment on Refund { id balanceId benefitId merchantName amount { __typename ...MoneyFragment } date companySplit { __typename ...MoneyFragment } userSplit { __typename ...MoneyFragment } charge { __typename ...ChargeFragment } transaction { id } benefit { __typename ...BenefitShortFragment } }"
    }
    /**
     * Top of the parsed response. transaction is nullable, so a caller walks
     * data.transaction?.list?.operations and must handle null at each step.
     */
    data class Data(
        val transaction: Transaction2?
    ) : Query.Data
    /**
     * Mirrors the aliased transaction field, whose only selection is list.
     */
    data class Transaction2(
        val list: TransactionList?
    )
    /**
     * Both operations and each of its elements are nullable, so an absent list and a null entry
     * inside a present list are separate cases a caller may meet.
     */
    data class TransactionList(
        val pagination: Pagination?,
        val operations: kotlin.collections.List<Operation2?>?
    )
    /**
     * Every field is nullable, so a null hasMore is a different result from false, and total and
     * maxPage may also be missing when deciding whether another page exists.
     */
    data class Pagination(
        val hasMore: Boolean?,
        val total: Int?,
        val page: Int?,
        val perPage: Int?,
        val maxPage: Int?
    )
    /**
     * __typename is non-null and names the concrete type of the entry. The document spreads each
     * fragment only on its own type, so for an entry whose __typename is Refund only onRefund
     * corresponds to selected data, and the same holds for Transaction and Expense.
     */
    data class Operation2(
        val __typename: String,
        val onTransaction: OnTransaction?,
        val onRefund: OnRefund?,
        val onExpense: OnExpense?
    )
    /**
     * transactionFragment is non-null inside this wrapper. It carries the TransactionFragment
     * fields, which include charges, refunds and a nested expense.
     */
    data class OnTransaction(
        val __typename: String,
        val transactionFragment: TransactionFragment
    )
    /**
     * refundFragment is non-null inside this wrapper. It carries the RefundFragment fields, which
     * include the charge and the id of the linked transaction.
     */
    data class OnRefund(
        val __typename: String,
        val refundFragment: RefundFragment
    )
    /**
     * expenseFragment is non-null inside this wrapper. It carries the ExpenseFragment fields, in
     * which the status appears under its alias statusExpense.
     */
    data class OnExpense(
        val __typename: String,
        val expenseFragment: ExpenseFragment
    )

}
