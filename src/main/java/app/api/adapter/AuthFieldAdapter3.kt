/*
 * Reads and writes the ephemeral-token mutation's Data through its one field, "auth". The nested
 * object goes through GetEphemeralTokenAdapter, wrapped so that it also accepts JSON null.
 */
package app.api.adapter

import app.activation.GetEphemeralTokenMutation.Auth
import app.activation.GetEphemeralTokenMutation.Data
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AuthFieldAdapter3 : Adapter<Data> {
  private val RESPONSE_NAMES = listOf("auth")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var auth: Auth? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Only index 0, for "auth", is handled. Any other result stops the loop, and if the field
        // is absent the returned Data has auth set to null.
        0 -> auth = GetEphemeralTokenAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Data(
      auth = auth
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
    writer.name("auth")
    GetEphemeralTokenAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.auth)
  }
}
