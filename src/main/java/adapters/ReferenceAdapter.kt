/*
 * Converts a transaction-status enum to and from its raw JSON string. Unlike the other enum
 * adapters here, fromJson converts with safeValueOf instead of fromRawValue.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.TransactionStatus2

object ReferenceAdapter : Adapter<TransactionStatus2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransactionStatus2 {
    // If nextString() yields null, the !! throws NullPointerException before safeValueOf runs.
    return TransactionStatus2.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransactionStatus2) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TransactionStatus2,
  ) {
    writer.value(value.rawValue)
  }
}
