/*
 * Converts the ExpenseStatus2 enum to and from its raw string form, reading a JSON string with
 * fromRawValue and writing rawValue back.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.ExpenseStatus2

object StringScalarAdapter : Adapter<ExpenseStatus2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpenseStatus2 {
    // The !! throws a NullPointerException if the reader yields a null string.
    return ExpenseStatus2.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExpenseStatus2) {
    writer.value(value.rawValue)
  }
}
