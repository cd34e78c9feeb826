/*
 * Reads and writes the result of a password-reset request, a single nullable success flag, as
 * RequestPasswordResetMutationResult.
 */
package app.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.activation.RequestPasswordResetMutation

object PasswordResetPayloadAdapter : Adapter<RequestPasswordResetMutation.RequestPasswordResetMutationResult> {
  private val RESPONSE_NAMES = listOf("success")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestPasswordResetMutation.RequestPasswordResetMutationResult {
    var success: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableBooleanAdapter maps JSON null to Kotlin null; if success never appears the value
        // also stays null, so callers cannot tell a missing flag from an explicit null.
        0 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return RequestPasswordResetMutation.RequestPasswordResetMutationResult(
        success = success
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestPasswordResetMutation.RequestPasswordResetMutationResult) {
    writer.name("success")
    // A null success is written as JSON null rather than omitted.
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }
}
