/*
 * Converts the top-level data object of the login mutation between JSON and
 * LoginMutation.LoginMutationData, delegating the single auth field to LoginFieldAdapter wrapped
 * with obj() and nullable().
 */
package app.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.activation.LoginMutation

object AuthFieldAdapter : Adapter<LoginMutation.LoginMutationData> {
    private val RESPONSE_NAMES = listOf("auth")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginMutation.LoginMutationData {
    var auth: LoginMutation.LoginMutationAuth? = null
    // Reads names until selectName stops returning index 0; auth stays null when the field is
    // missing or JSON null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> auth = LoginFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return LoginMutation.LoginMutationData(
        auth = auth
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginMutation.LoginMutationData) {
      // No beginObject is written here, so the caller must already have the data object open.
      writer.name("auth")
      LoginFieldAdapter.obj().nullable().toJson(writer,
              customScalarAdapters, value.auth)
  }
}
