/*
 * Maps the paymentMethod object of GetEmployeeDebtChargesQuery, which holds one field,
 * employeeDebts: a nullable list of nullable debt entries. PaymentMethodAdapter parses each entry
 * inside a buffered object wrapper.
 */
package app.rewards.employee

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.employee.queries.GetEmployeeDebtChargesQuery.EmployeeDebt
import app.employee.queries.GetEmployeeDebtChargesQuery.PaymentMethod

public object EmployeeDebtsAdapter : Adapter<PaymentMethod> {
  public val RESPONSE_NAMES: List<String> = listOf("employeeDebts")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentMethod {
    var _employeeDebts: List<EmployeeDebt?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers each entry so PaymentMethodAdapter can rewind over it. From inner to
        // outer, the chain allows null entries, then a list, then a null list; for example, [null,
        // {...}] gives two elements, the first null.
        0 -> _employeeDebts = PaymentMethodAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PaymentMethod(
      employeeDebts = _employeeDebts
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentMethod,
  ) {
    writer.name("employeeDebts")
    PaymentMethodAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.employeeDebts)
  }
}
