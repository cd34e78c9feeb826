/*
 * Converts the data object of the token-refresh mutation to RefreshTokenMutationData and back; the
 * nesting runs from data to auth via RefreshAccessTokenFieldAdapter, then to refreshAccessToken
 * via RefreshPayloadAdapter.
 */
package app.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.activation.RefreshTokenMutation

object RefreshAuthFieldAdapter : Adapter<RefreshTokenMutation.RefreshTokenMutationData> {
    private val RESPONSE_NAMES = listOf("auth")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshTokenMutation.RefreshTokenMutationData {
    var auth: RefreshTokenMutation.RefreshTokenMutationAuth? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Plain obj() is enough here because rewinding happens one level deeper, inside the
        // buffered refreshAccessToken object.
        0 -> auth = RefreshAccessTokenFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return RefreshTokenMutation.RefreshTokenMutationData(
        auth = auth
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshTokenMutation.RefreshTokenMutationData) {
      writer.name("auth")
      // A null auth is written as JSON null under the auth key.
      RefreshAccessTokenFieldAdapter.obj().nullable().toJson(writer,
              customScalarAdapters, value.auth)
  }
}
