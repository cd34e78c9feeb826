/*
 * Converts a subscription-source enum to and from its raw JSON string. DeviceInputAdapter writes
 * its always-present source field through this adapter.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.SubscriptionSource2

object SourceAdapter : Adapter<SubscriptionSource2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionSource2 {
    // A null from reader.p() throws NullPointerException at the !!, so fromRawValue only receives
    // non-null input.
    return SubscriptionSource2.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionSource2) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SubscriptionSource2,
  ) {
    // Emits rawValue as a bare value token, the same form that fromJson expects to read back.
    writer.value(value.rawValue)
  }
}
