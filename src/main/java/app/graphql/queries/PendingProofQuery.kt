/*
 * Describes one Apollo GraphQL query that fetches, for an employee id, the list of transactions
 * still pending proof, each read as a TransactionWithExpenseFragment. Apollo calls
 * serializeVariables to write employeeId through EmployeeIdInputAdapter, sends document() or id()
 * under name(), and decodes the reply with adapter() into Data, whose nested Transaction2 and
 * PendingProof types mirror the Transaction { pendingProof { ... } } shape of QUERY_DOCUMENT.
 * rootField() gives Apollo the compiled selection tree from the selections class in queries2. The
 * nested classes override equals, hashCode and toString themselves, comparing the same fields a
 * data class would.
 */
package app.graphql.queries

import app.expense.adapters.TransactionWithExpenseFragment
import app.graphql.adapter3.EmployeeIdInputAdapter
import app.graphql.adapter3.TransactionResponseAdapter
import app.graphql.queries2.PendingProofQuery as PendingProofQuerySelections
import app.schema.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * employeeId is typed Any, so nothing here ties it to the UUID! variable the document declares;
 * whatever value is given reaches EmployeeIdInputAdapter as it is, and two queries are equal when
 * their employeeId values are equal.
 */
data class PendingProofQuery(
  val employeeId: Any,
) : Query<PendingProofQuery.Data> {
  /**
   * obj() wraps TransactionResponseAdapter so it reads the response as a JSON object; the Data it
   * yields has to follow the nesting Data, then Transaction2, then PendingProof.
   */
  override fun adapter(): Adapter<Data> = TransactionResponseAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The whole query object is handed over, so employeeId, or any variable later added to the
    // constructor, reaches the server only through what this adapter writes.
    EmployeeIdInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField {
    // The root is named "data" and typed by QueryType.type; the selections come from the aliased
    // queries2 class, which has to describe the same fields as QUERY_DOCUMENT for Apollo to map
    // the response onto them.
    return CompiledField.Builder("data", QueryType.type)
        .selections(PendingProofQuerySelections.INSTANCE.rootSelections)
        .build()
  }

  /**
   * Returns the fixed identifier from the companion object rather than anything derived from
   * QUERY_DOCUMENT at run time, so editing the document text leaves this value unchanged.
   */
  override fun id(): String = QUERY_DOCUMENT_ID

  override fun document(): String = QUERY_DOCUMENT

  /**
   * Matches the operation name after the query keyword in QUERY_DOCUMENT.
   */
  override fun name(): String = "pendingProof"

  /**
   * Holds the root Transaction field; it is null when there is no such object, and the overridden
   * members compare and hash only this one field.
   */
  data class Data(
    val transaction: Transaction2?,
  ) : Query.Data {
    /**
     * Labels the field Transaction, the schema name, rather than the Kotlin property name, so
     * output reads Data(Transaction=...).
     */
    override fun toString(): String {
      return "Data(Transaction=$transaction)"
    }
    
    override fun hashCode(): Int {
      // A null transaction hashes to 0, so two Data objects with no transaction hash alike and, by
      // equals below, are equal.
      return (if (transaction != null) transaction.hashCode() else 0)
    }

    override fun equals(other: Any?): Boolean {
      // The identity check spares the field comparison when an instance is compared with itself.
      if (this === other) {
        return true
      }
      if (other !is Data) {
        return false
      }
      // Uses == on the nested Transaction2, which in turn compares the pendingProof lists.
      if (this@Data.transaction != other.transaction) {
        return false
      }
      return true
    }
  }
  /**
   * Mirrors the Transaction object of the response; pendingProof is nullable both as a list and
   * per element, so a missing list and an empty list stay distinct values.
   */
  data class Transaction2(
    val pendingProof: List<PendingProof?>?,
  ) {
    override fun toString(): String {
      return "Transaction(pendingProof=$pendingProof)"
    }
    
    override fun hashCode(): Int {
      // A null list gives 0, while an empty list gives 1 under the List hash contract, and null
      // elements count as 0 inside a list, so null and empty lists hash differently.
      return (if (pendingProof != null) pendingProof.hashCode() else 0)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Transaction2) {
        return false
      }
      // List equality is element-wise and order-sensitive, so the same proofs in another order
      // make two Transaction2 objects unequal.
      if (this@Transaction2.pendingProof != other.pendingProof) {
        return false
      }
      return true
    }

  }
  /**
   * One entry of pendingProof: __typename is requested before the fragment spread in the document,
   * and transactionWithExpenseFragment holds the fields of TransactionWithExpenseFragment.
   */
  data class PendingProof(
    val __typename: String,
    val transactionWithExpenseFragment: TransactionWithExpenseFragment,
  ) {
    override fun toString(): String {
      return "PendingProof(__typename=$__typename, transactionWithExpenseFragment=$transactionWithExpenseFragment)"
    }
    
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // Folds the two field hashes with the multiplier 31: with __typename hashing to 5 and the
      // fragment to 7, the result is 31*5+7 = 162, and swapping the order would give 31*7+5 = 212,
      // so field order matters.
      result = 31 * result + transactionWithExpenseFragment.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is PendingProof) {
        return false
      }
      // __typename is compared first, a String check, before the fragment's equals, which may walk
      // a deep object.
      if (this@PendingProof.__typename != other.__typename) {
        return false
      }
      if (this@PendingProof.transactionWithExpenseFragment != other.transactionWithExpenseFragment) {
        return false
      }
      return true
    }

  }

  companion object {
    /**
     * A getter returns the literal on each access rather than a const val; the text holds the
     * operation followed by the definitions of the fragments it spreads, directly or nested, so a
     * change to any fragment here has to be matched by the Kotlin models and adapters.
     */
    val QUERY_DOCUMENT: String
      get() = "query pendingProof(\$employeeId: UUID!) { Transaction { pendingProof(employeeId: \$employeeId) { __typename ...TransactionWithExpenseFragment } } }  fragment MoneyFragment on Money { value currencyCode }  fragment PaymentMethodFragment on PaymentMethod { id paymentMethodType last4 createdAt country }  fragment PaymentMethodSEPAFragment on PaymentMethodSEPA { __typename ...PaymentMethodFragment bankCode branchCode }  fragment PaymentMethodCardFragment on PaymentMethodCard { __typename ...PaymentMethodFragment cardBrand expMonth expYear }  fragment ColorPaletteFragment on ColorPalette { shade50 shade100 shade150 shade200 shade250 shade300 shade350 shade400 shade450 shade500 shade550 shade600 shade650 shade700 shade750 shade800 shade850 shade900 shade950 }  fragment BenefitShortFragment on BenefitShort { id name slug color colorPalette { __typename ...ColorPaletteFragment } icon }  fragment TranslatableFragment on Translatable { fr en es de it }  fragment BalanceValueFragment on BalanceValue { amount { __typename ...MoneyFragment } currency fundingInterval spent { __typename ...MoneyFragment } limit { __typename ...MoneyFragment } ruleLimitedAmount { __typename ...MoneyFragment } minimumEmployee { __typename ...MoneyFragment } }  fragment EmployeeBalanceInterfaceFragment on EmployeeBalanceInterface { balanceId benefitId name slug balanceType includeTags excludeTags balance { __typename ...BalanceValueFragment } }  fragment EmployeeWalletBalanceFragment on EmployeeWalletBalance { __typename ...EmployeeBalanceInterfaceFragment companyParticipation }  fragment BalanceChangeFragment on BalanceChange { startDate maxFundedAmount { __typename ...MoneyFragment } fundingInterval companyParticipation }  fragment EmployeeLimitBalanceFragment on EmployeeLimitBalance { __typename ...EmployeeBalanceInterfaceFragment maxFundedAmount { __typename ...MoneyFragment } fundingInterval prorated fullMaxFundedAmount { __typename ...MoneyFragment } startDate endDate lastFundingDate nextFundingDate resetDate started upcomingChanges { __typename ...BalanceChangeFragment } }  fragment EmployeeAllowanceBalanceFragment on EmployeeAllowanceBalance { __typename ...EmployeeBalanceInterfaceFragment companyParticipation maxFundedAmount { __typename ...MoneyFragment } fundingInterval prorated cumulative fullMaxFundedAmount { __typename ...MoneyFragment } startDate endDate lastFundingDate nextFundingDate resetDate started upcomingChanges { __typename ...BalanceChangeFragment } }  fragment DateRangeFragment on DateRange { fromDate toDate }  fragment HiddenDirectivesFragment on HiddenDirectives { mobile }  fragment EmployeeBenefitFragment on EmployeeBenefit { id name slug what { __typename ...TranslatableFragment } how { __typename ...TranslatableFragment } why { __typename ...TranslatableFragment } mainBalance(withRuleTemplate: true) { __typename ...BalanceValueFragment } wallet { __typename ...EmployeeWalletBalanceFragment } limits { __typename ...EmployeeLimitBalanceFragment } allowances { __typename ...EmployeeAllowanceBalanceFragment } startDate balances { __typename ...EmployeeWalletBalanceFragment ...EmployeeAllowanceBalanceFragment ...EmployeeLimitBalanceFragment } status(includeEmployeePause: true) features { feature enabled parameters } pauseRange(includeEmployeePause: true) { __typename ...DateRangeFragment } swornStatementSignedAt icon color colorPalette { __typename ...ColorPaletteFragment } expenseCategories hiddenDirectives { __typename ...HiddenDirectivesFragment } activeOnWeekend }  fragment ChargeFragment on Charge { id amount { __typename ...MoneyFragment } date debtType status paymentMethod { __typename ... on PaymentMethodSEPA { __typename ...PaymentMethodSEPAFragment } ... on PaymentMethodCard { __typename ...PaymentMethodCardFragment } } operation { __typename ... on Transaction { id amount { __typename ...MoneyFragment } date companySplit { __typename ...MoneyFragment } userSplit { __typename ...MoneyFragment } merchantName refunds { id } status refusalCode captured benefit { __typename ...BenefitShortFragment } isPending } ... on Refund { id amount { __typename ...MoneyFragment } date companySplit { __typename ...MoneyFragment } userSplit { __typename ...MoneyFragment } merchantName benefit { __typename ...BenefitShortFragment } } ... on Expense { id amount { __typename ...MoneyFragment } operationAmount { __typename ...MoneyFragment } name benefitId spentAt createdAt companySplit { __typename ...MoneyFragment } userSplit { __typename ...MoneyFragment } benefit { __typename ...EmployeeBenefitFragment } } } }  fragment BenefitFeatureFragment on BenefitFeature { feature enabled parameters }  fragment LiteEmployeeBenefitFragment on EmployeeBenefit { id name slug color colorPalette { __typename ...ColorPaletteFragment } icon features { __typename ...BenefitFeatureFragment } activeOnWeekend }  fragment PayoutFragment on Payout { amount { __typename ...MoneyFragment } sentAt status paymentMethod { __typename ...PaymentMethodSEPAFragment } }  fragment QuaviRioFragment on QuaviRio { id name description amount { __typename ...MoneyFragment } expenseType totalAmount { __typename ...MoneyFragment } nbMonths subscriptionSource applicableBalances }  fragment ExpenseFragment on Expense { id name spentAt endDate canceledAt dateOfLastOperation statusExpense: status benefitId category isCancelable isStoppable amount { __typename ...MoneyFragment } operationAmount { __typename ...MoneyFragment } companySplit { __typename ...MoneyFragment } userSplit { __typename ...MoneyFragment } reason proofs { id originalFilename } subscriptionExternalId benefit { __typename ...LiteEmployeeBenefitFragment } payouts { __typename ...PayoutFragment } charges { id amount { __typename ...MoneyFragment } date debtType status paymentMethod { __typename ... on PaymentMethodSEPA { __typename ...PaymentMethodSEPAFragment } ... on PaymentMethodCard { __typename ...PaymentMethodCardFragment } } } daysLeftToSubmitProof isOperationProof quaviRio { __typename ...QuaviRioFragment } closedBy balanceId }  fragment TransactionFragment on Transaction { id amount { __typename ...MoneyFragment } balanceId date companySplit { __typename ...MoneyFragment } userSplit { __typename ...MoneyFragment } merchantName charges { __typename ...ChargeFragment } refunds { id } status refusalCode captured benefit { __typename ...BenefitShortFragment } expense { __typename ...ExpenseFragment } isPending benefitId balanceId applicableBalances }  fragment TransactionWithExpenseFragment on Transaction { __typename ...TransactionFragment expense { __typename ...ExpenseFragment } }"
    /**
     * Returned by id(); it is a const, and nothing in this class recomputes it when QUERY_DOCUMENT
     * changes.
     */
    const val QUERY_DOCUMENT_ID: String =
        "8a653c5f93d7eb08892d071c8c38e00f4f2c4950104c41c08814a802d13bb6ed"
  }
}
