package app.expense4

import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.expense.adapter.ExpenseFieldAdapter
import app.expense.adapter.ExpenseTypeVariablesAdapter
import app.expensepreset.MerchantExpensePresetFragment
import app.schema.ExpensePresetTypeEnum
import app.schema.QueryType
import expense.graphql.MerchantExpensePresetsOperation

/**
 * expenseType is an enum and is sent as the non-null QuaviRioType variable. Both ids go out
 * as UUID!.
 */
data class GetMerchantExpensePresetsQuery(
    val employeeId: Any,
    val benefitId: Any,
    val expenseType: ExpensePresetTypeEnum,
) : Query<GetMerchantExpensePresetsQuery.Data> {
  // Adapter that reads the response data.
  override fun adapter(): Adapter<Data> = ExpenseFieldAdapter.obj()

  // Writes the operation variables.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ExpenseTypeVariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  // Root "data" field with its selections.
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(MerchantExpensePresetsOperation.selections).build()

  // Operation id (hash of the document).
  override fun id(): String = "dc7d65f738d4b0cbbd032243a77ec57f5f904fe392d38bcc4329b9d6b6eb8162"

  // Operation document.
  override fun document(): String = operationDocument

  // Operation name.
  override fun name(): String = "getMerchantExpensePresets"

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
    val expense: Expense2?,
  ) : Query.Data

  /**
   * Null and an empty list differ: null means the field itself came back null.
   */
  data class Expense2(
    val getMerchantExpensePresets: List<GetMerchantExpensePreset?>?,
  ) {
    val merchantExpensePresets2: List<GetMerchantExpensePreset?>? get() = getMerchantExpensePresets
  }

  data class GetMerchantExpensePreset(
    val __typename: String,
    val merchantExpensePresetFragment: MerchantExpensePresetFragment,
  )
}
