/*
 * Models the cancelExpense GraphQL mutation for the Apollo runtime. The two ids are written as
 * variables by ExpenseKeyInputAdapter, and the document text and compiled root field describe the
 * same selection. The response is parsed into Data, then into Expense2 under the expense alias,
 * then into CancelExpense. CancelExpense carries the cancelled expense as an ExpenseFragment
 * together with its __typename.
 */
package app.expense4

import app.expense.adapter.CancelExpenseDataAdapter
import app.expense.adapter.ExpenseKeyInputAdapter
import app.expense.adapters.ExpenseFragment
import app.schema.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import expense.graphql.CancelExpenseOperation

/**
 * expenseId and employeeId fill $expenseId and $employeeId, both declared UUID! in the document.
 * Both are held as non-null Any, so neither can be omitted.
 */
data class CancelExpenseMutation(
  val expenseId: Any,
  val employeeId: Any
) : Mutation<CancelExpenseMutation.Data> {
  /**
   * Delegates writing both ids to ExpenseKeyInputAdapter, passing the custom scalar adapters it
   * needs for UUID values.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ExpenseKeyInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The root is named data and typed as the schema's mutation type. Its selections come from
   * CancelExpenseOperation and follow the same tree as the text from document().
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      "data",
      MutationType.mutationType
  )
      .selections(CancelExpenseOperation.selections)
      .build()

  /**
   * Wraps CancelExpenseDataAdapter with obj() so that reading the data object produces a
   * CancelExpenseMutation.Data.
   */
  override fun adapter(): Adapter<CancelExpenseMutation.Data> = CancelExpenseDataAdapter.obj()

  /**
   * This fixed id is the same for every instance, whatever ids it carries.
   */
  override fun id(): String = "d3fad45adf695c2dce346bd0d30f72752789ea7e3621356ec31c3c74dff9efe6"

  /**
   * Reads the text from the companion, which can also be called as
   * CancelExpenseMutation.document() without building an instance.
   */
  override fun document(): String = DocumentText.document()

  /**
   * Has to match the operation name cancelExpense inside the document text.
   */
  override fun name(): String = "cancelExpense"

  companion object DocumentText {
    /**
     * Besides the mutation, the text defines each fragment that ExpenseFragment uses, down to
     * MoneyFragment and ColorPaletteFragment. GraphQL validation fails if a spread fragment is
     * missing or a defined one goes unused. The \$ escapes keep the variable names literal rather
     * than Kotlin templates.
     */
    fun document(): String = "mutation cancelExpense(\$expenseId: UUID!, \$employeeId: UUID!) { expense: Expense { cancelExpense(expenseId: \$expenseId, employeeId: \$employeeId) { __typename ...ExpenseFragment } } }  fragment MoneyFragment on Money { value currencyCode }  fragment ColorPaletteFragment on ColorPalette { shade50 shade100 shade150 shade200 shade250 shade300 shade350 shade400 shade450 shade500 shade550 shade600 shade650 shade700 shade750 shade800 shade850 shade900 shade950 }  fragment BenefitFeatureFragment on BenefitFeature { feature enabled parameters }  fragment LiteEmployeeBenefitFragment on EmployeeBenefit { id name slug color colorPalette { __typename ...ColorPaletteFragment } icon features { __typename ...BenefitFeatureFragment } activeOnWeekend }  fragment PaymentMethodFragment on PaymentMethod { id paymentMethodType last4 createdAt country }  fragment PaymentMethodSEPAFragment on PaymentMethodSEPA { __typename ...PaymentMethodFragment bankCode branchCode }  fragment PayoutFragment on Payout { amount { __typename ...MoneyFragment } sentAt status paymentMethod { __typename ...PaymentMethodSEPAFragment } }  fragment PaymentMethodCardFragment on PaymentMethodCard { __typename ...PaymentMethodFragment cardBrand expMonth expYear }  fragment QuaviRioFragment on QuaviRio { id name description amount { __typename ...MoneyFragment } expenseType totalAmount { __typename ...MoneyFragment } nbMonths subscriptionSource applicableBalances }  fragment ExpenseFragment on Expense { id name spentAt endDate canceledAt dateOfLastOperation statusExpense: status benefitId category isCancelable isStoppable amount { __typename ...MoneyFragment } operationAmount { __typename ...MoneyFragment } companySplit { __typename ...MoneyFragment } userSplit { __typename ...MoneyFragment } reason proofs { id originalFilename } subscriptionExternalId benefit { __typename ...LiteEmployeeBenefitFragment } payouts { __typename ...PayoutFragment } charges { id amount { __typename ...MoneyFragment } date debtType status paymentMethod { __typename ... on PaymentMethodSEPA { __typename ...PaymentMethodSEPAFragment } ... on PaymentMethodCard { __typename ...PaymentMethodCardFragment } } } daysLeftToSubmitProof isOperationProof quaviRio { __typename ...QuaviRioFragment } closedBy balanceId }"
  }

  /**
   * expense may be null in the response, and in that case no cancelled expense is available.
   */
  data class Data(
    val expense: CancelExpenseMutation.Expense2?
  ) : Mutation.Data

  /**
   * Expense Mutation
   */
  data class Expense2(
    val cancelExpense: CancelExpenseMutation.CancelExpense?
  )

  /**
   * Holds the returned __typename next to the fields parsed into ExpenseFragment.
   */
  data class CancelExpense(
    val __typename: String,
    val expenseFragment: ExpenseFragment
  )
}
