/*
 * Describes the getExpenseById GraphQL query for the Apollo runtime. An instance carries the
 * employee and expense ids, and serializeVariables hands it to ExpenseQueryVariablesAdapter to
 * write them. The adapter from adapter() turns the response into Data. Data nests Expense2 and
 * ExpenseSelection, whose expenseFragment holds the expense fields selected by ExpenseFragment.
 * rootField pairs the root data field with ExpenseQueryOperation.selections, while document() and
 * name() give the query text and its name.
 */
package app.expense4

import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.expense.adapter.ExpenseQueryDataAdapter
import app.expense.adapter.ExpenseQueryVariablesAdapter
import app.expense.adapters.ExpenseFragment
import app.schema.QueryType
import expense.graphql.ExpenseQueryOperation

/**
 * Both ids are non-null Any, while the document declares them as UUID!, so a value passed here
 * must be one that the variables adapter can write as a UUID.
 */
data class GetExpenseByIdQuery(
    val employeeId: Any,
    val expenseId: Any,
) : Query<GetExpenseByIdQuery.Data> {
  // Adapter that reads the response data.
  override fun adapter(): Adapter<Data> = ExpenseQueryDataAdapter.obj()

  // Writes the operation variables.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The whole instance is passed, so the adapter takes employeeId and expenseId from this
    // object's properties.
    ExpenseQueryVariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  // Root "data" field with its selections.
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(ExpenseQueryOperation.selections).build()

  // Operation id (hash of the document).
  override fun id(): String = "158e64414aa58ef357e5a25993a2cc02c74df4c8a3dd19d7bce44e3b1b9b369f"

  // Operation document.
  override fun document(): String = operationDocument

  // Operation name.
  override fun name(): String = "getExpenseById"

  companion object {
    /**
     * The getter rebuilds the string on each access. ${'$'} puts a literal dollar sign into the
     * raw string, where a bare $ would start a Kotlin template. Every fragment that
     * ExpenseFragment reaches, down to MoneyFragment and ColorPaletteFragment, must be defined in
     * the text, and the alias expense: Expense is what Data.expense reads.
     */
    val operationDocument: String
      get() = """query getExpenseById(${'$'}employeeId: UUID!, ${'$'}expenseId: UUID!) { expense: Expense { expense(employeeId: ${'$'}employeeId, expenseId: ${'$'}expenseId) { __typename ...ExpenseFragment } } }  fragment MoneyFragment on Money { value currencyCode }  fragment ColorPaletteFragment on ColorPalette { shade50 shade100 shade150 shade200 shade250 shade300 shade350 shade400 shade450 shade500 shade550 shade600 shade650 shade700 shade750 shade800 shade850 shade900 shade950 }  fragment BenefitFeatureFragment on BenefitFeature { feature enabled parameters }  fragment LiteEmployeeBenefitFragment on EmployeeBenefit { id name slug color colorPalette { __typename ...ColorPaletteFragment } icon features { __typename ...BenefitFeatureFragment } activeOnWeekend }  fragment PaymentMethodFragment on PaymentMethod { id paymentMethodType last4 createdAt country }  fragment PaymentMethodSEPAFragment on PaymentMethodSEPA { __typename ...PaymentMethodFragment bankCode branchCode }  fragment PayoutFragment on Payout { amount { __typename ...MoneyFragment } sentAt status paymentMethod { __typename ...PaymentMethodSEPAFragment } }  fragment PaymentMethodCardFragment on PaymentMethodCard { __typename ...PaymentMethodFragment cardBrand expMonth expYear }  fragment QuaviRioFragment on QuaviRio { id name description amount { __typename ...MoneyFragment } expenseType totalAmount { __typename ...MoneyFragment } nbMonths subscriptionSource applicableBalances }  fragment ExpenseFragment on Expense { id name spentAt endDate canceledAt dateOfLastOperation statusExpense: status benefitId category isCancelable isStoppable amount { __typename ...MoneyFragment } operationAmount { __typename ...MoneyFragment } companySplit { __typename ...MoneyFragment } userSplit { __typename ...MoneyFragment } reason proofs { id originalFilename } subscriptionExternalId benefit { __typename ...LiteEmployeeBenefitFragment } payouts { __typename ...PayoutFragment } charges { id amount { __typename ...MoneyFragment } date debtType status paymentMethod { __typename ... on PaymentMethodSEPA { __typename ...PaymentMethodSEPAFragment } ... on PaymentMethodCard { __typename ...PaymentMethodCardFragment } } } daysLeftToSubmitProof isOperationProof quaviRio { __typename ...QuaviRioFragment } closedBy balanceId }"""
  }

  data class Data(
    val expense: Expense2?,
  ) : Query.Data

  data class Expense2(
    val expense: ExpenseSelection?,
  )

  data class ExpenseSelection(
    val __typename: String,
    val expenseFragment: ExpenseFragment,
  ) {
    /**
     * A plain getter over __typename; because it is not a constructor property, it takes no part
     * in equals, hashCode or copy.
     */
    val typename: String get() = __typename
  }
}
