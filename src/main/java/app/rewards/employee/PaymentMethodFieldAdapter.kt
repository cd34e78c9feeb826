package app.rewards.employee

import F3.Adapter
import F3.Adapters
import F3.CustomScalarAdapters
import J3.JsonReader
import J3.JsonWriter
import app.employee.queries.GetEmployeeDebtChargesQuery.Data
import app.employee.queries.GetEmployeeDebtChargesQuery.PaymentMethod

/**
 * Holds the Data of GetEmployeeDebtChargesQuery; its only key, paymentMethod, is read through
 * EmployeeDebtsAdapter.
 */
public object PaymentMethodFieldAdapter : Adapter<Data> {
  public val RESPONSE_NAMES: List<String> = listOf("paymentMethod")

  public override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var _paymentMethod: PaymentMethod? = null
    while (true) {
      // Any result other than 0 ends the loop, and paymentMethod stays null if the key is absent.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _paymentMethod = Adapters.nullable(Adapters.obj(EmployeeDebtsAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Data(
      paymentMethod = _paymentMethod
    )
  }

  public override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Data,
  ) {
    writer.name("paymentMethod")
    Adapters.nullable(Adapters.obj(EmployeeDebtsAdapter)).toJson(writer, customScalarAdapters,
        value.paymentMethod)
  }
}
