/*
 * Converts a payout-status enum to and from its raw JSON string. fromJson reads a string and maps
 * it with fromRawValue, and write emits the matching rawValue.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.PayoutStatus2

object CodeAdapter : Adapter<PayoutStatus2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayoutStatus2 {
    // The !! turns a null from reader.p() into NullPointerException before fromRawValue is called.
    return PayoutStatus2.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PayoutStatus2) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PayoutStatus2,
  ) {
    // Emits a bare value token only; the field name and the enclosing object or array belong to
    // the calling adapter.
    writer.value(value.rawValue)
  }
}
