/*
 * Maps the TryAuth mutation's data object to and from JSON. Its one nullable "auth" field is
 * delegated to TryAuthAdapter, wrapped as an object.
 */
package app.api.adapter

import app.activation.TryAuthMutation.TryAuthActivate
import app.activation.TryAuthMutation.TryAuthData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AuthFieldAdapter2 : Adapter<TryAuthData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TryAuthData {
      var auth: TryAuthActivate? = null
      while (true) {
        // The loop keeps reading while selectName returns 0 for "auth". Any other result ends it,
        // leaving auth null if the key never appeared.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> auth = TryAuthAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TryAuthData(
        auth = auth
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TryAuthData) {
      // A null auth is emitted as JSON null under "auth".
      writer.name("auth")
      TryAuthAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.auth)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "auth"
    )
  }
