/*
 * Reads and writes the top-level data of GetEmployeeDebtChargesQuery, a nullable paymentMethod
 * object whose employeeDebts list EmployeeDebtsAdapter maps. The unbuffered obj() is enough here
 * because EmployeeDebtsAdapter never rewinds.
 */
package app.rewards.employee

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.employee.queries.GetEmployeeDebtChargesQuery.Data
import app.employee.queries.GetEmployeeDebtChargesQuery.PaymentMethod

public object PaymentMethodFieldAdapter : Adapter<Data> {
  public val RESPONSE_NAMES: List<String> = listOf("paymentMethod")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var _paymentMethod: PaymentMethod? = null
    while (true) {
      // The loop stops on the first result other than 0; if paymentMethod is absent or null, Data
      // holds null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _paymentMethod = EmployeeDebtsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Data(
      paymentMethod = _paymentMethod
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Data,
  ) {
    // nullable() writes JSON null for a null paymentMethod; otherwise obj() wraps the field
    // written by EmployeeDebtsAdapter in braces.
    writer.name("paymentMethod")
    EmployeeDebtsAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.paymentMethod)
  }
}
