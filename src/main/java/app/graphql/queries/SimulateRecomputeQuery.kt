/*
 * Runs a GraphQL query that asks the server to simulate recomputing one transaction for an
 * employee, optionally scoped to a balance, tags and a date. SimulateInputAdapter writes the five
 * constructor properties as variables. SimulateTransactionResponseAdapter reads the reply into the
 * Data, Transaction2 and SimulateRecompute chain, whose leaf holds a parsed TransactionFragment.
 * The selection tree comes from a same-named class in the queries2 package, while the operation
 * text and identifier are fixed strings held here, so all three must stay in step when the query
 * changes.
 */
package app.graphql.queries

import app.expense.adapters.TransactionFragment
import app.graphql.adapter3.SimulateInputAdapter
import app.graphql.adapter3.SimulateTransactionResponseAdapter
import app.schema.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The first two identifiers are required and map to the UUID! variables in the document. The other
 * three are Optional, so a caller can leave a variable out entirely (Absent) or send an explicit
 * null (Present(null)). These match the nullable UUID, [String] and Date variables.
 */
class SimulateRecomputeQuery(val employeeId: Any, val transactionId: Any, val balanceId: Optional<Any?>, val tags: Optional<List<String?>?>, val atDate: Optional<Any?>) : Query<SimulateRecomputeQuery.Data> {
  override fun adapter(): Adapter<Data> {
    // obj() wraps the generated response adapter so it reads the whole response object, and the
    // result is typed as this query's Data.
    return SimulateTransactionResponseAdapter.obj()
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes the query itself rather than a map, so the adapter reads the variable values straight
    // from the five properties. How Absent versus Present(null) is written is decided inside that
    // adapter.
    SimulateInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The root is the "data" field typed by QueryType. Its selections come from
   * app.graphql.queries2.SimulateRecomputeQuery, not from this class, so any edit to
   * QUERY_DOCUMENT needs a matching edit there or parsing will not follow the new fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type)
	.selections(app.graphql.queries2.SimulateRecomputeQuery.rootSelections)
	.build()

  /**
   * A fixed identifier returned as-is; nothing here derives it from QUERY_DOCUMENT, so it does not
   * change when the document text changes.
   */
  override fun id(): String = "0eef0efad549670746b43ee8c02ac909cf1b33455d8f74e0476d995b878a45fa"

  override fun document(): String = QUERY_DOCUMENT

  /**
   * Must match the operation name written after "query" in QUERY_DOCUMENT.
   */
  override fun name(): String = "simulateRecompute"

  /**
   * Two queries are equal only when all five variables are equal. The Optional wrappers are
   * compared with equals, so Absent and Present(null) count as different.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SimulateRecomputeQuery) {
      return false
    }
    if (employeeId != other.employeeId) {
      return false
    }
    if (transactionId != other.transactionId) {
      return false
    }
    if (balanceId != other.balanceId) {
      return false
    }
    if (tags != other.tags) {
      return false
    }
    if (atDate != other.atDate) {
      return false
    }
    return true
  }

  /**
   * Folds the same five fields, in the same order as equals, so equal queries always hash alike.
   * For example, if every field hashed to 1, the steps give 32, 993, 30784 and finally 954305.
   * Larger values simply wrap around on Int overflow.
   */
  override fun hashCode(): Int = (((employeeId.hashCode() * 31 + transactionId.hashCode()) * 31 + balanceId.hashCode()) * 31 + tags.hashCode()) * 31 + atDate.hashCode()

  /**
   * Prints the Optional wrappers through their own toString, so an absent variable shows as its
   * wrapper and not as null.
   */
  override fun toString(): String = "SimulateRecomputeQuery(employeeId=$employeeId, transactionId=$transactionId, balanceId=$balanceId, tags=$tags, atDate=$atDate)"

  companion object {
    /**
     * Each $ is escaped so Kotlin does not treat the GraphQL variables as string templates. The
     * single selection is Transaction.simulateRecompute with __typename and TransactionFragment.
     * Every fragment that TransactionFragment reaches, directly or through nested fragments, is
     * appended after it, and the server rejects the document if any is missing. ExpenseFragment
     * aliases status as statusExpense, and that is the key the parsed JSON uses.
     */
    val QUERY_DOCUMENT: String = "query simulateRecompute(\$employeeId: UUID!, \$transactionId: UUID!, \$balanceId: UUID, \$tags: [String], \$atDate: Date) { Transaction { simulateRecompute(employeeId: \$employeeId, transactionId: \$transactionId, balanceId: \$balanceId, tags: \$tags, atDate: \$atDate) { __typename ...TransactionFragment } } }  fragment MoneyFragment on Money { value currencyCode }  fragment PaymentMethodFragment on PaymentMethod { id paymentMethodType last4 createdAt country }  fragment PaymentMethodSEPAFragment on PaymentMethodSEPA { __typename ...PaymentMethodFragment bankCode branchCode }  fragment PaymentMethodCardFragment on PaymentMethodCard { __typename ...PaymentMethodFragment cardBrand expMonth expYear }  fragment ColorPaletteFragment on ColorPalette { shade50 shade100 shade150 shade200 shade250 shade300 shade350 shade400 shade450 shade500 shade550 shade600 shade650 shade700 shade750 shade800 shade850 shade900 shade950 }  fragment BenefitShortFragment on BenefitShort { id name slug color colorPalette { __typename ...ColorPaletteFragment } icon }  fragment TranslatableFragment on Translatable { fr en es de it }  fragment BalanceValueFragment on BalanceValue { amount { __typename ...MoneyFragment } currency fundingInterval spent { __typename ...MoneyFragment } limit { __typename ...MoneyFragment } ruleLimitedAmount { __typename ...MoneyFragment } minimumEmployee { __typename ...MoneyFragment } }  fragment EmployeeBalanceInterfaceFragment on EmployeeBalanceInterface { balanceId benefitId name slug balanceType includeTags excludeTags balance { __typename ...BalanceValueFragment } }  fragment EmployeeWalletBalanceFragment on EmployeeWalletBalance { __typename ...EmployeeBalanceInterfaceFragment companyParticipation }  fragment BalanceChangeFragment on BalanceChange { startDate maxFundedAmount { __typename ...MoneyFragment } fundingInterval companyParticipation }  fragment EmployeeLimitBalanceFragment on EmployeeLimitBalance { __typename ...EmployeeBalanceInterfaceFragment maxFundedAmount { __typename ...MoneyFragment } fundingInterval prorated fullMaxFundedAmount { __typename ...MoneyFragment } startDate endDate lastFundingDate nextFundingDate resetDate started upcomingChanges { __typename ...BalanceChangeFragment } }  fragment EmployeeAllowanceBalanceFragment on EmployeeAllowanceBalance { __typename ...EmployeeBalanceInterfaceFragment companyParticipation maxFundedAmount { __typename ...MoneyFragment } fundingInterval prorated cumulative fullMaxFundedAmount { __typename ...MoneyFragment } startDate endDate lastFundingDate nextFundingDate resetDate started upcomingChanges { __typename ...BalanceChangeFragment } }  fragment DateRangeFragment on DateRange { fromDate toDate }  fragment HiddenDirectivesFragment on HiddenDirectives { mobile }  fragment EmployeeBenefitFragment on EmployeeBenefit { id name slug what { __typename ...TranslatableFragment } how { __typename ...TranslatableFragment } why { __typename ...TranslatableFragment } mainBalance(withRuleTemplate: true) { __typename ...BalanceValueFragment } wallet { __typename ...EmployeeWalletBalanceFragment } limits { __typename ...EmployeeLimitBalanceFragment } allowances { __typename ...EmployeeAllowanceBalanceFragment } startDate balances { __typename ...EmployeeWalletBalanceFragment ...EmployeeAllowanceBalanceFragment ...EmployeeLimitBalanceFragment } status(includeEmployeePause: true) features { feature enabled parameters } pauseRange(includeEmployeePause: true) { __typename ...DateRangeFragment } swornStatementSignedAt icon color colorPalette { __typename ...ColorPaletteFragment } expenseCategories hiddenDirectives { __typename ...HiddenDirectivesFragment } activeOnWeekend }  fragment ChargeFragment on Charge { id amount { __typename ...MoneyFragment } date debtType status paymentMethod { __typename ... on PaymentMethodSEPA { __typename ...PaymentMethodSEPAFragment } ... on PaymentMethodCard { __typename ...PaymentMethodCardFragment } } operation { __typename ... on Transaction { id amount { __typename ...MoneyFragment } date companySplit { __typename ...MoneyFragment } userSplit { __typename ...MoneyFragment } merchantName refunds { id } status refusalCode captured benefit { __typename ...BenefitShortFragment } isPending } ... on Refund { id amount { __typename ...MoneyFragment } date companySplit { __typename ...MoneyFragment } userSplit { __typename ...MoneyFragment } merchantName benefit { __typename ...BenefitShortFragment } } ... on Expense { id amount { __typename ...MoneyFragment } operationAmount { __typename ...MoneyFragment } name benefitId spentAt createdAt companySplit { __typename ...MoneyFragment } userSplit { __typename ...MoneyFragment } benefit { __typename ...EmployeeBenefitFragment } } } }  fragment BenefitFeatureFragment on BenefitFeature { feature enabled parameters }  fragment LiteEmployeeBenefitFragment on EmployeeBenefit { id name slug color colorPalette { __typename ...ColorPaletteFragment } icon features { __typename ...BenefitFeatureFragment } activeOnWeekend }  fragment PayoutFragment on Payout { amount { __typename ...MoneyFragment } sentAt status paymentMethod { __typename ...PaymentMethodSEPAFragment } }  fragment QuaviRioFragment on QuaviRio { id name description amount { __typename ...MoneyFragment } expenseType totalAmount { __typename ...MoneyFragment } nbMonths subscriptionSource applicableBalances }  fragment ExpenseFragment on Expense { id name spentAt endDate canceledAt dateOfLastOperation statusExpense: status benefitId category isCancelable isStoppable amount { __typename ...MoneyFragment } operationAmount { __typename ...MoneyFragment } companySplit { __typename ...MoneyFragment } userSplit { __typename ...MoneyFragment } reason proofs { id originalFilename } subscriptionExternalId benefit { __typename ...LiteEmployeeBenefitFragment } payouts { __typename ...PayoutFragment } charges { id amount { __typename ...MoneyFragment } date debtType status paymentMethod { __typename ... on PaymentMethodSEPA { __typename ...PaymentMethodSEPAFragment } ... on PaymentMethodCard { __typename ...PaymentMethodCardFragment } } } daysLeftToSubmitProof isOperationProof quaviRio { __typename ...QuaviRioFragment } closedBy balanceId }  fragment TransactionFragment on Transaction { id amount { __typename ...MoneyFragment } balanceId date companySplit { __typename ...MoneyFragment } userSplit { __typename ...MoneyFragment } merchantName charges { __typename ...ChargeFragment } refunds { id } status refusalCode captured benefit { __typename ...BenefitShortFragment } expense { __typename ...ExpenseFragment } isPending benefitId balanceId applicableBalances }"
  }

  /**
   * Top of the parsed response; transaction is null when the server returns no Transaction object.
   */
  data class Data(
    val transaction: Transaction2?,
  ) : Query.Data {
    /**
     * Both transaction and Transaction would compile to a JVM getter named getTransaction.
     * Renaming this getter avoids the signature clash while Kotlin code can still use the schema's
     * capitalised field name.
     */
    @get:JvmName("getTransactionField")
    val Transaction: Transaction2? get() = transaction
  }

  /**
   * Holds the Transaction field's selection; simulateRecompute is nullable, so callers must handle
   * a missing simulation result.
   */
  data class Transaction2(
    val simulateRecompute: SimulateRecompute?,
  )

  /**
   * __typename carries the concrete type the server reported, and transactionFragment holds the
   * fields selected by TransactionFragment, parsed from the same JSON object.
   */
  data class SimulateRecompute(
    val __typename: String,
    val transactionFragment: TransactionFragment,
  )
}
