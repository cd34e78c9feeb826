/*
 * Models the confirmExpense GraphQL mutation for the Apollo runtime. Its three variables,
 * including a list of proof ids, are written by ConfirmExpenseVariablesAdapter. The document text
 * and compiled root field describe the same selection, and ConfirmExpenseExpenseAdapter parses the
 * response. The response is read into Data, then into Expense2 under the expense alias, then into
 * ConfirmExpense. ConfirmExpense holds the confirmed expense as an ExpenseFragment with its
 * __typename.
 */
package app.expense4

import app.expense.adapter.ConfirmExpenseExpenseAdapter
import app.expense.adapter.ConfirmExpenseVariablesAdapter
import app.expense.adapters.ExpenseFragment
import app.schema.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import expense.graphql.ConfirmExpenseOperation

/**
 * expenseProofIds is List<Any?> because the document declares $expenseProofIds: [UUID]!. The list
 * itself is required, while its elements may be null, so listOf(id1, null) is accepted by the
 * type. An empty list is also allowed by both the Kotlin type and the declaration.
 */
data class ConfirmExpenseMutation(
  val expenseId: Any,
  val employeeId: Any,
  val expenseProofIds: List<Any?>
) : Mutation<ConfirmExpenseMutation.Data> {
  /**
   * Writes all three variables through ConfirmExpenseVariablesAdapter, with the custom scalar
   * adapters used for the UUID values.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ConfirmExpenseVariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The root is named data with the mutation type. ConfirmExpenseOperation.selections supplies the
   * compiled version of the tree in document().
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      "data",
      MutationType.mutationType
  )
      .selections(ConfirmExpenseOperation.selections)
      .build()

  /**
   * obj() wraps the adapter as an object adapter, so parsing the data object returns
   * ConfirmExpenseMutation.Data.
   */
  override fun adapter(): Adapter<ConfirmExpenseMutation.Data> = ConfirmExpenseExpenseAdapter.obj()

  /**
   * The constant id does not vary with the expense, employee or proof ids an instance holds.
   */
  override fun id(): String = "27cfbf36b9583452e4b4fbd4ea0ee09e2a1aa3ce6475bb726d68826182d37ff8"

  /**
   * Fetches the text from the DocumentText companion, also reachable as
   * ConfirmExpenseMutation.document().
   */
  override fun document(): String = DocumentText.document()

  /**
   * Matches the operation name confirmExpense in the document text.
   */
  override fun name(): String = "confirmExpense"

  companion object DocumentText {
    /**
     * All fragments reached from ExpenseFragment are included, since GraphQL rejects both
     * undefined spreads and unused fragments. Inside charges, inline fragments pick SEPA or card
     * fields by the payment method's concrete type. The alias statusExpense: status delivers the
     * status under the key statusExpense.
     */
    fun document(): String = "mutation confirmExpense(\$expenseId: UUID!, \$employeeId: UUID!, \$expenseProofIds: [UUID]!) { expense: Expense { confirmExpense(expenseId: \$expenseId, employeeId: \$employeeId, expenseProofIds: \$expenseProofIds) { __typename ...ExpenseFragment } } }  fragment MoneyFragment on Money { value currencyCode }  fragment ColorPaletteFragment on ColorPalette { shade50 shade100 shade150 shade200 shade250 shade300 shade350 shade400 shade450 shade500 shade550 shade600 shade650 shade700 shade750 shade800 shade850 shade900 shade950 }  fragment BenefitFeatureFragment on BenefitFeature { feature enabled parameters }  fragment LiteEmployeeBenefitFragment on EmployeeBenefit { id name slug color colorPalette { __typename ...ColorPaletteFragment } icon features { __typename ...BenefitFeatureFragment } activeOnWeekend }  fragment PaymentMethodFragment on PaymentMethod { id paymentMethodType last4 createdAt country }  fragment PaymentMethodSEPAFragment on PaymentMethodSEPA { __typename ...PaymentMethodFragment bankCode branchCode }  fragment PayoutFragment on Payout { amount { __typename ...MoneyFragment } sentAt status paymentMethod { __typename ...PaymentMethodSEPAFragment } }  fragment PaymentMethodCardFragment on PaymentMethodCard { __typename ...PaymentMethodFragment cardBrand expMonth expYear }  fragment QuaviRioFragment on QuaviRio { id name description amount { __typename ...MoneyFragment } expenseType totalAmount { __typename ...MoneyFragment } nbMonths subscriptionSource applicableBalances }  fragment ExpenseFragment on Expense { id name spentAt endDate canceledAt dateOfLastOperation statusExpense: status benefitId category isCancelable isStoppable amount { __typename ...MoneyFragment } operationAmount { __typename ...MoneyFragment } companySplit { __typename ...MoneyFragment } userSplit { __typename ...MoneyFragment } reason proofs { id originalFilename } subscriptionExternalId benefit { __typename ...LiteEmployeeBenefitFragment } payouts { __typename ...PayoutFragment } charges { id amount { __typename ...MoneyFragment } date debtType status paymentMethod { __typename ... on PaymentMethodSEPA { __typename ...PaymentMethodSEPAFragment } ... on PaymentMethodCard { __typename ...PaymentMethodCardFragment } } } daysLeftToSubmitProof isOperationProof quaviRio { __typename ...QuaviRioFragment } closedBy balanceId }"
  }

  /**
   * expense is nullable, so a response with null there carries no confirmed expense.
   */
  data class Data(
    val expense: ConfirmExpenseMutation.Expense2?
  ) : Mutation.Data

  /**
   * Expense Mutation
   */
  data class Expense2(
    val confirmExpense: ConfirmExpenseMutation.ConfirmExpense?
  )

  /**
   * __typename precedes the ExpenseFragment spread, so the concrete type name is read alongside
   * the fragment fields.
   */
  data class ConfirmExpense(
    val __typename: String,
    val expenseFragment: ExpenseFragment
  )
}
