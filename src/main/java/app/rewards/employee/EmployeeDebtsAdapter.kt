package app.rewards.employee

import F3.Adapter
import F3.Adapters
import F3.CustomScalarAdapters
import J3.JsonReader
import J3.JsonWriter
import app.employee.queries.GetEmployeeDebtChargesQuery.EmployeeDebt
import app.employee.queries.GetEmployeeDebtChargesQuery.PaymentMethod

/**
 * Reads the PaymentMethod object, whose one field is the employeeDebts list.
 */
public object EmployeeDebtsAdapter : Adapter<PaymentMethod> {
  public val RESPONSE_NAMES: List<String> = listOf("employeeDebts")

  public override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentMethod {
    var _employeeDebts: List<EmployeeDebt?>? = null
    while (true) {
      // Any result other than 0 ends the loop, leaving employeeDebts null.
      when (reader.selectName(RESPONSE_NAMES)) {
        // A null list and null entries both pass through. The true flag goes with
        // PaymentMethodAdapter, which rewinds within each entry.
        0 -> _employeeDebts = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(PaymentMethodAdapter, true)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PaymentMethod(
      employeeDebts = _employeeDebts
    )
  }

  public override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentMethod,
  ) {
    writer.name("employeeDebts")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(PaymentMethodAdapter, true)))).toJson(writer, customScalarAdapters, value.employeeDebts)
  }
}
