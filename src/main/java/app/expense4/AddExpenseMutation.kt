/*
 * Models the addExpense GraphQL mutation for the Apollo runtime. The instance holds the variables,
 * and serializeVariables writes them through CreateExpenseInputAdapter. document() supplies the
 * query text, rootField() supplies the compiled selection tree, and adapter() turns the response
 * into Data. The parsed result nests Data, then Expense2 under the aliased expense field, then
 * CreateExpense. CreateExpense keeps the __typename and the fields read into ExpenseFragment.
 */
package app.expense4

import app.expense.adapter.CreateExpenseDataAdapter
import app.expense.adapter.CreateExpenseInputAdapter
import app.expense.adapters.ExpenseFragment
import app.schema.ExpenseCreateInput
import app.schema.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import expense.graphql.CreateExpenseOperation

/**
 * employeeId holds the value for $employeeId, declared as the custom scalar UUID!, so it is typed
 * Any. Both properties are non-null Kotlin types, which matches the ! on each variable in the
 * document.
 */
data class AddExpenseMutation(
  val employeeId: Any,
  val input: ExpenseCreateInput
) : Mutation<AddExpenseMutation.Data> {
  /**
   * Writes $employeeId and $input as JSON. customScalarAdapters is handed on so the adapter can
   * encode custom scalars such as UUID.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateExpenseInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Builds a root named data, typed as the schema's mutation type. The selections come from
   * CreateExpenseOperation and mirror the field tree written out in document().
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      "data",
      MutationType.mutationType
  )
      .selections(CreateExpenseOperation.selections)
      .build()

  /**
   * obj() wraps the data adapter as an object adapter, so reading the response's data object
   * yields a Data instance.
   */
  override fun adapter(): Adapter<AddExpenseMutation.Data> = CreateExpenseDataAdapter.obj()

  /**
   * The id is a constant that does not depend on the variables, so every instance returns the same
   * value.
   */
  override fun id(): String = "34ba54d0b5bbeff4217957374c823d0f8af00c7090049aac4591fad5978cc4d0"

  /**
   * Delegates to the companion, so the same text can also be read without an instance as
   * AddExpenseMutation.document().
   */
  override fun document(): String = DocumentText.document()

  /**
   * Must equal the operation name written in the document text, addExpense.
   */
  override fun name(): String = "addExpense"

  companion object DocumentText {
    /**
     * The text defines every fragment that ExpenseFragment reaches, directly or through nested
     * spreads. GraphQL requires each spread fragment to be defined in the same document and
     * rejects unused ones. The \$ escapes stop Kotlin from reading $employeeId as a string
     * template. The aliases expense: Expense and statusExpense: status make those results arrive
     * under the alias keys.
     */
    fun document(): String = "mutation addExpense(\$employeeId: UUID!, \$input: ExpenseCreateInput!) { expense: Expense { createExpense(employeeId: \$employeeId, input: \$input) { __typename ...ExpenseFragment } } }  fragment MoneyFragment on Money { value currencyCode }  fragment ColorPaletteFragment on ColorPalette { shade50 shade100 shade150 shade200 shade250 shade300 shade350 shade400 shade450 shade500 shade550 shade600 shade650 shade700 shade750 shade800 shade850 shade900 shade950 }  fragment BenefitFeatureFragment on BenefitFeature { feature enabled parameters }  fragment LiteEmployeeBenefitFragment on EmployeeBenefit { id name slug color colorPalette { __typename ...ColorPaletteFragment } icon features { __typename ...BenefitFeatureFragment } activeOnWeekend }  fragment PaymentMethodFragment on PaymentMethod { id paymentMethodType last4 createdAt country }  fragment PaymentMethodSEPAFragment on PaymentMethodSEPA { __typename ...PaymentMethodFragment bankCode branchCode }  fragment PayoutFragment on Payout { amount { __typename ...MoneyFragment } sentAt status paymentMethod { __typename ...PaymentMethodSEPAFragment } }  fragment PaymentMethodCardFragment on PaymentMethodCard { __typename ...PaymentMethodFragment cardBrand expMonth expYear }  fragment QuaviRioFragment on QuaviRio { id name description amount { __typename ...MoneyFragment } expenseType totalAmount { __typename ...MoneyFragment } nbMonths subscriptionSource applicableBalances }  fragment ExpenseFragment on Expense { id name spentAt endDate canceledAt dateOfLastOperation statusExpense: status benefitId category isCancelable isStoppable amount { __typename ...MoneyFragment } operationAmount { __typename ...MoneyFragment } companySplit { __typename ...MoneyFragment } userSplit { __typename ...MoneyFragment } reason proofs { id originalFilename } subscriptionExternalId benefit { __typename ...LiteEmployeeBenefitFragment } payouts { __typename ...PayoutFragment } charges { id amount { __typename ...MoneyFragment } date debtType status paymentMethod { __typename ... on PaymentMethodSEPA { __typename ...PaymentMethodSEPAFragment } ... on PaymentMethodCard { __typename ...PaymentMethodCardFragment } } } daysLeftToSubmitProof isOperationProof quaviRio { __typename ...QuaviRioFragment } closedBy balanceId }"
  }

  /**
   * Top of the parsed response. expense is nullable, so a null here leaves no created expense to
   * read.
   */
  data class Data(
    val expense: AddExpenseMutation.Expense2?
  ) : Mutation.Data

  /**
   * Expense Mutation
   */
  data class Expense2(
    val createExpense: AddExpenseMutation.CreateExpense?
  )

  /**
   * __typename is selected just before the ExpenseFragment spread, giving the concrete type name
   * next to the fragment's fields.
   */
  data class CreateExpense(
    val __typename: String,
    val expenseFragment: ExpenseFragment
  )
}
