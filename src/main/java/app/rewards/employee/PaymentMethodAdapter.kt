package app.rewards.employee

import F3.Adapter
import F3.Adapters
import F3.CustomScalarAdapters
import J3.JsonReader
import J3.JsonWriter
import app.employee.queries.GetEmployeeDebtChargesQuery.EmployeeDebt
import app.expense.adapters.ExpenseAdapter

/**
 * Reads one EmployeeDebt entry; its chargeFragment part comes from ExpenseAdapter.
 */
public object PaymentMethodAdapter : Adapter<EmployeeDebt> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EmployeeDebt {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads its fields from the same object again
    reader.rewind()
    // After the rewind, ExpenseAdapter starts over at the first field, so it also sees __typename.
    val chargeFragment = ExpenseAdapter.fromJson(reader, customScalarAdapters)
    // The !! throws when __typename is absent, which fails this debt entry.
    return EmployeeDebt(
      __typename = __typename!!,
      chargeFragment = chargeFragment
    )
  }

  public override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EmployeeDebt,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment writes into this same object after __typename, with no key of its own.
    ExpenseAdapter.toJson(writer, customScalarAdapters, value.chargeFragment)
  }
}
