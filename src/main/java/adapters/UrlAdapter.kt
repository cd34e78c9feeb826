/*
 * Converts a public-key-purpose enum to and from its raw JSON string. fromJson maps the string
 * through fromRawValue and write emits rawValue, so both directions share one form.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.AdyenPublicKeyPurpose2

object UrlAdapter : Adapter<AdyenPublicKeyPurpose2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdyenPublicKeyPurpose2 {
    // A null from reader.p() throws NullPointerException at the !!, so fromRawValue never sees
    // null.
    return AdyenPublicKeyPurpose2.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AdyenPublicKeyPurpose2) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AdyenPublicKeyPurpose2,
  ) {
    // Emits only the value token; the caller supplies any field name and the enclosing structure.
    writer.value(value.rawValue)
  }
}
