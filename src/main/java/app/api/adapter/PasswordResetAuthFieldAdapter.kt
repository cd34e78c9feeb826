/*
 * Converts the data object of the password-reset request mutation to
 * RequestPasswordResetMutationData and back, handing its auth field to
 * RequestPasswordResetFieldAdapter, which in turn hands requestPasswordReset to
 * PasswordResetPayloadAdapter.
 */
package app.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.activation.RequestPasswordResetMutation

object PasswordResetAuthFieldAdapter : Adapter<RequestPasswordResetMutation.RequestPasswordResetMutationData> {
    private val RESPONSE_NAMES = listOf("auth")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestPasswordResetMutation.RequestPasswordResetMutationData {
    var auth: RequestPasswordResetMutation.RequestPasswordResetMutationAuth? = null
    // The loop keeps reading while selectName matches auth at index 0 and stops on any other
    // result; a missing or JSON null auth leaves auth null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> auth = RequestPasswordResetFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return RequestPasswordResetMutation.RequestPasswordResetMutationData(
        auth = auth
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestPasswordResetMutation.RequestPasswordResetMutationData) {
      writer.name("auth")
      // nullable() writes JSON null when value.auth is null, so the auth key is always present in
      // the output.
      RequestPasswordResetFieldAdapter.obj().nullable().toJson(writer,
              customScalarAdapters, value.auth)
  }
}
