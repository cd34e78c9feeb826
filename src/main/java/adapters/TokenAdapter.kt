/*
 * Converts an employee-payment-method enum to and from its raw JSON string. fromJson maps the
 * string it reads with fromRawValue, and write emits rawValue.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.EmployeePaymentMethod

object TokenAdapter : Adapter<EmployeePaymentMethod> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeePaymentMethod {
    // If reader.p() returns null, the !! throws NullPointerException before fromRawValue is
    // reached.
    return EmployeePaymentMethod.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmployeePaymentMethod) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EmployeePaymentMethod,
  ) {
    // Writes a bare value token, so the calling adapter must already have written the field name
    // or be inside an array.
    writer.value(value.rawValue)
  }
}
