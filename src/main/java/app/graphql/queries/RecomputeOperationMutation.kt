/*
 * Describes one Apollo GraphQL mutation that asks the server to recompute an operation for a given
 * operation, balance and employee, and reads back the resulting transaction as a
 * TransactionFragment. Apollo writes the three ids through RecomputeOperationInputAdapter in
 * serializeVariables, sends document() or id() under name(), and decodes the reply with adapter()
 * into Data, whose Transaction2 and RecomputeOperation types follow the Transaction {
 * recomputeOperation { ... } } nesting of QUERY_DOCUMENT. rootField() hands Apollo the compiled
 * selections from the queries2 class imported under a mutation alias. Unlike the pending-proof
 * query, the result is one nullable object rather than a list.
 */
package app.graphql.queries

import app.expense.adapters.TransactionFragment
import app.graphql.adapter3.RecomputeOperationInputAdapter
import app.graphql.adapter3.RecomputeTransactionResponseAdapter
import app.graphql.queries2.RecomputeOperationQuery as RecomputeOperationMutationSelections
import app.schema.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * All three ids are typed Any while the document declares them UUID!; nothing here checks their
 * type, and equality of two mutations depends on all three values.
 */
data class RecomputeOperationMutation(
  val operationId: Any,
  val balanceId: Any,
  val employeeId: Any,
) : Mutation<RecomputeOperationMutation.Data> {
  /**
   * obj() makes RecomputeTransactionResponseAdapter read an enclosing JSON object; its output type
   * is Data, so the adapter and the nested classes below have to agree field by field.
   */
  override fun adapter(): Adapter<Data> = RecomputeTransactionResponseAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The mutation instance itself is handed over; operationId, balanceId and employeeId reach the
    // server only through what this adapter writes.
    RecomputeOperationInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField {
    // Typed by MutationType.mutationType rather than QueryType; the selections come from the class
    // aliased RecomputeOperationMutationSelections, whose own name in queries2 is
    // RecomputeOperationQuery.
    return CompiledField.Builder("data", MutationType.mutationType)
        .selections(RecomputeOperationMutationSelections.INSTANCE.rootSelections)
        .build()
  }

  /**
   * Returns the companion's fixed identifier; it is not computed from QUERY_DOCUMENT here.
   */
  override fun id(): String = QUERY_DOCUMENT_ID

  override fun document(): String = QUERY_DOCUMENT

  /**
   * Same string as the operation name that follows the mutation keyword in QUERY_DOCUMENT.
   */
  override fun name(): String = "recomputeOperation"

  /**
   * Root of the decoded reply: transaction is null when there is no Transaction object, and
   * equality and hashing depend only on it.
   */
  data class Data(
    val transaction: Transaction2?,
  ) : Mutation.Data {
    /**
     * Prints the schema field name Transaction, not the property name transaction.
     */
    override fun toString(): String {
      return "Data(Transaction=$transaction)"
    }
    
    override fun hashCode(): Int {
      // Null maps to hash 0, the same value a data class would use for a null property.
      return (if (transaction != null) transaction.hashCode() else 0)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Data) {
        return false
      }
      if (this@Data.transaction != other.transaction) {
        return false
      }
      return true
    }
  }
  /**
   * Mirrors the Transaction object; recomputeOperation is a single nullable result, so null here
   * stands for no recomputed transaction rather than an empty collection.
   */
  data class Transaction2(
    val recomputeOperation: RecomputeOperation?,
  ) {
    override fun toString(): String {
      return "Transaction(recomputeOperation=$recomputeOperation)"
    }
    
    override fun hashCode(): Int {
      // A null recomputeOperation hashes to 0; otherwise the hash is the one RecomputeOperation
      // computes below.
      return (if (recomputeOperation != null) recomputeOperation.hashCode() else 0)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Transaction2) {
        return false
      }
      if (this@Transaction2.recomputeOperation != other.recomputeOperation) {
        return false
      }
      return true
    }

  }
  /**
   * The recomputed transaction: __typename plus the fields of TransactionFragment, whose type is
   * imported from app.expense.adapters.
   */
  data class RecomputeOperation(
    val __typename: String,
    val transactionFragment: TransactionFragment,
  ) {
    override fun toString(): String {
      return "RecomputeOperation(__typename=$__typename, transactionFragment=$transactionFragment)"
    }
    
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // With __typename hashing to 2 and the fragment to 3, this yields 31*2+3 = 65; both fields
      // feed the result, so objects equal by equals below always hash alike.
      result = 31 * result + transactionFragment.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is RecomputeOperation) {
        return false
      }
      // Both fields must match; a differing __typename returns false before the fragment is
      // compared at all.
      if (this@RecomputeOperation.__typename != other.__typename) {
        return false
      }
      if (this@RecomputeOperation.transactionFragment != other.transactionFragment) {
        return false
      }
      return true
    }

  }

  companion object {
    /**
     * Built by a getter from a single literal: the mutation text, then the fragment definitions it
     * spreads, directly or through other fragments, ending with TransactionFragment; this text has
     * to select what RecomputeTransactionResponseAdapter reads.
     */
    val QUERY_DOCUMENT: String
      get() = "mutation recomputeOperation(\$operationId: UUID!, \$balanceId: UUID!, \$employeeId: UUID!) { Transaction { recomputeOperation(operationId: \$operationId, balanceId: \$balanceId, employeeId: \$employeeId) { __typename ...TransactionFragment } } }  fragment MoneyFragment on Money { value currencyCode }  fragment PaymentMethodFragment on PaymentMethod { id paymentMethodType last4 createdAt country }  fragment PaymentMethodSEPAFragment on PaymentMethodSEPA { __typename ...PaymentMethodFragment bankCode branchCode }  fragment PaymentMethodCardFragment on PaymentMethodCard { __typename ...PaymentMethodFragment cardBrand expMonth expYear }  fragment ColorPaletteFragment on ColorPalette { shade50 shade100 shade150 shade200 shade250 shade300 shade350 shade400 shade450 shade500 shade550 shade600 shade650 shade700 shade750 shade800 shade850 shade900 shade950 }  fragment BenefitShortFragment on BenefitShort { id name slug color colorPalette { __typename ...ColorPaletteFragment } icon }  fragment TranslatableFragment on Translatable { fr en es de it }  fragment BalanceValueFragment on BalanceValue { amount { __typename ...MoneyFragment } currency fundingInterval spent { __typename ...MoneyFragment } limit { __typename ...MoneyFragment } ruleLimitedAmount { __typename ...MoneyFragment } minimumEmployee { __typename ...MoneyFragment } }  fragment EmployeeBalanceInterfaceFragment on EmployeeBalanceInterface { balanceId benefitId name slug balanceType includeTags excludeTags balance { __typename ...BalanceValueFragment } }  fragment EmployeeWalletBalanceFragment on EmployeeWalletBalance { __typename ...EmployeeBalanceInterfaceFragment companyParticipation }  fragment BalanceChangeFragment on BalanceChange { startDate maxFundedAmount { __typename ...MoneyFragment } fundingInterval companyParticipation }  fragment EmployeeLimitBalanceFragment on EmployeeLimitBalance { __typename ...EmployeeBalanceInterfaceFragment maxFundedAmount { __typename ...MoneyFragment } fundingInterval prorated fullMaxFundedAmount { __typename ...MoneyFragment } startDate endDate lastFundingDate nextFundingDate resetDate started upcomingChanges { __typename ...BalanceChangeFragment } }  fragment EmployeeAllowanceBalanceFragment on EmployeeAllowanceBalance { __typename ...EmployeeBalanceInterfaceFragment companyParticipation maxFundedAmount { __typename ...MoneyFragment } fundingInterval prorated cumulative fullMaxFundedAmount { __typename ...MoneyFragment } startDate endDate lastFundingDate nextFundingDate resetDate started upcomingChanges { __typename ...BalanceChangeFragment } }  fragment DateRangeFragment on DateRange { fromDate toDate }  fragment HiddenDirectivesFragment on HiddenDirectives { mobile }  fragment EmployeeBenefitFragment on EmployeeBenefit { id name slug what { __typename ...TranslatableFragment } how { __typename ...TranslatableFragment } why { __typename ...TranslatableFragment } mainBalance(withRuleTemplate: true) { __typename ...BalanceValueFragment } wallet { __typename ...EmployeeWalletBalanceFragment } limits { __typename ...EmployeeLimitBalanceFragment } allowances { __typename ...EmployeeAllowanceBalanceFragment } startDate balances { __typename ...EmployeeWalletBalanceFragment ...EmployeeAllowanceBalanceFragment ...EmployeeLimitBalanceFragment } status(includeEmployeePause: true) features { feature enabled parameters } pauseRange(includeEmployeePause: true) { __typename ...DateRangeFragment } swornStatementSignedAt icon color colorPalette { __typename ...ColorPaletteFragment } expenseCategories hiddenDirectives { __typename ...HiddenDirectivesFragment } activeOnWeekend }  fragment ChargeFragment on Charge { id amount { __typename ...MoneyFragment } date debtType status paymentMethod { __typename ... on PaymentMethodSEPA { __typename ...PaymentMethodSEPAFragment } ... on PaymentMethodCard { __typename ...PaymentMethodCardFragment } } operation { __typename ... on Transaction { id amount { __typename ...MoneyFragment } date companySplit { __typename ...MoneyFragment } userSplit { __typename ...MoneyFragment } merchantName refunds { id } status refusalCode captured benefit { __typename ...BenefitShortFragment } isPending } ... on Refund { id amount { __typename ...MoneyFragment } date companySplit { __typename ...MoneyFragment } userSplit { __typename ...MoneyFragment } merchantName benefit { __typename ...BenefitShortFragment } } ... on Expense { id amount { __typename ...MoneyFragment } operationAmount { __typename ...MoneyFragment } name benefitId spentAt createdAt companySplit { __typename ...MoneyFragment } userSplit { __typename ...MoneyFragment } benefit { __typename ...EmployeeBenefitFragment } } } }  fragment BenefitFeatureFragment on BenefitFeature { feature enabled parameters }  fragment LiteEmployeeBenefitFragment on EmployeeBenefit { id name slug color colorPalette { __typename ...ColorPaletteFragment } icon features { __typename ...BenefitFeatureFragment } activeOnWeekend }  fragment PayoutFragment on Payout { amount { __typename ...MoneyFragment } sentAt status paymentMethod { __typename ...PaymentMethodSEPAFragment } }  fragment QuaviRioFragment on QuaviRio { id name description amount { __typename ...MoneyFragment } expenseType totalAmount { __typename ...MoneyFragment } nbMonths subscriptionSource applicableBalances }  fragment ExpenseFragment on Expense { id name spentAt endDate canceledAt dateOfLastOperation statusExpense: status benefitId category isCancelable isStoppable amount { __typename ...MoneyFragment } operationAmount { __typename ...MoneyFragment } companySplit { __typename ...MoneyFragment } userSplit { __typename ...MoneyFragment } reason proofs { id originalFilename } subscriptionExternalId benefit { __typename ...LiteEmployeeBenefitFragment } payouts { __typename ...PayoutFragment } charges { id amount { __typename ...MoneyFragment } date debtType status paymentMethod { __typename ... on PaymentMethodSEPA { __typename ...PaymentMethodSEPAFragment } ... on PaymentMethodCard { __typename ...PaymentMethodCardFragment } } } daysLeftToSubmitProof isOperationProof quaviRio { __typename ...QuaviRioFragment } closedBy balanceId }  fragment TransactionFragment on Transaction { id amount { __typename ...MoneyFragment } balanceId date companySplit { __typename ...MoneyFragment } userSplit { __typename ...MoneyFragment } merchantName charges { __typename ...ChargeFragment } refunds { id } status refusalCode captured benefit { __typename ...BenefitShortFragment } expense { __typename ...ExpenseFragment } isPending benefitId balanceId applicableBalances }"
    /**
     * Returned by id(); as a const it stays the same when QUERY_DOCUMENT is edited, since nothing
     * here derives it from the document.
     */
    const val QUERY_DOCUMENT_ID: String =
        "ab0bced126aad33945b1ab314b2e861c93fa37fc80a5aa4c33a8ecff924917ca"
  }
}
