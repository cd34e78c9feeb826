/*
 * Maps a payment-provider enum to and from its raw JSON string. fromJson converts the string it
 * reads with fromRawValue, and write emits value.rawValue, so both directions use the same raw
 * form.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.PaymentProvider2

object ApiKeyAdapter : Adapter<PaymentProvider2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentProvider2 {
    // A null from reader.p() throws NullPointerException at the !!, before fromRawValue runs.
    return PaymentProvider2.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentProvider2) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PaymentProvider2,
  ) {
    // Writes a bare value token, not a name/value pair, so any field name must already have been
    // written by the caller.
    writer.value(value.rawValue)
  }
}
