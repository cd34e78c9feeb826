package app.expense4

import F3.S_2
import F3.b_2
import F3.d
import F3.n_2
import F3.w_2
import J3.g_2
import app.expense.adapter.ExpenseFieldAdapter
import app.expense.adapter.ExpenseTypeVariablesAdapter
import app.quavirio.MerchantQuaviRioFragment
import app.schema.QuaviRioTypeEnum
import app.schema.QueryType
import expense.graphql.MerchantExpensePresetsOperation

/**
 * expenseType is an enum and is sent as the non-null QuaviRioType variable. Both ids go out
 * as UUID!.
 */
data class GetMerchantExpensePresetsQuery(
    val employeeId: Any,
    val benefitId: Any,
    val expenseType: QuaviRioTypeEnum,
) : S_2<GetMerchantExpensePresetsQuery.Data> {
  // Adapter that reads the response data.
  override fun a(): b_2<Data> = ExpenseFieldAdapter.d()

  // Writes the operation variables.
  override fun b(writer: g_2, customScalarAdapters: w_2) {
    ExpenseTypeVariablesAdapter.serialize(writer, customScalarAdapters, this)
  }

  // Root "data" field with its selections.
  override fun c(): n_2 = n_2.a_2("data", QueryType.type()).e(MerchantExpensePresetsOperation.selections()).c()

  // Operation id (hash of the document).
  override fun d(): String = "dc7d65f738d4b0cbbd032243a77ec57f5f904fe392d38bcc4329b9d6b6eb8162"

  // Operation document.
  override fun e(): String = operationDocument

  // Operation name.
  override fun f(): String = "getMerchantExpensePresets"

  companion object {
    /**
     * The root Expense field has no alias here, which is why Data names its property Expense.
     * MerchantQuaviRioFragment pulls in QuaviRioFragment and MoneyFragment, so all three
     * must stay in the string.
     */
    val operationDocument: String
      get() = """query getMerchantExpensePresets(${'$'}employeeId: UUID!, ${'$'}benefitId: UUID!, ${'$'}expenseType: QuaviRioType!) { Expense { getMerchantExpensePresets(employeeId: ${'$'}employeeId, benefitId: ${'$'}benefitId, expenseType: ${'$'}expenseType) { __typename ...MerchantQuaviRioFragment } } }  fragment MoneyFragment on Money { value currencyCode }  fragment QuaviRioFragment on QuaviRio { id name description amount { __typename ...MoneyFragment } expenseType totalAmount { __typename ...MoneyFragment } nbMonths subscriptionSource applicableBalances }  fragment MerchantQuaviRioFragment on MerchantQuaviRio { id name expensePresets { __typename ...QuaviRioFragment } }"""
  }

  data class Data(
    val Expense: Expense?,
  ) : S_2.a_2

  /**
   * Null and an empty list differ: null means the field itself came back null.
   */
  data class Expense(
    val getMerchantExpensePresets: List<GetMerchantQuaviRio>?,
  )

  data class GetMerchantQuaviRio(
    val __typename: String,
    val merchantQuaviRioFragment: MerchantQuaviRioFragment,
  )
}
