/*
 * Maps Auth to and from JSON. Its single field, "getEphemeralToken", holds an optional object,
 * which is handed to EphemeralTokenObjectAdapter.
 */
package app.api.adapter

import app.activation.GetEphemeralTokenMutation.Auth
import app.activation.GetEphemeralTokenMutation.GetEphemeralToken
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetEphemeralTokenAdapter : Adapter<Auth> {
  private val RESPONSE_NAMES = listOf("getEphemeralToken")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Auth {
    var getEphemeralToken: GetEphemeralToken? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The buffered wrapper from obj(true) is needed because EphemeralTokenObjectAdapter
        // rewinds the reader to read the same object a second time.
        0 -> getEphemeralToken = EphemeralTokenObjectAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Auth(
      getEphemeralToken = getEphemeralToken
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Auth) {
    // The name is always written. A null getEphemeralToken becomes JSON null through the nullable
    // wrapper.
    writer.name("getEphemeralToken")
    EphemeralTokenObjectAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.getEphemeralToken)
  }
}
