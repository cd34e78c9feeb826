/*
 * Converts the data object of the SSO code login mutation to SsoCodeLoginMutationData and back,
 * delegating the auth field to SsoCodeLoginFieldAdapter, which delegates ssoCodeLogin to
 * SsoCodeLoginPayloadAdapter.
 */
package app.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.activation.SsoCodeLoginMutation

object SsoCodeLoginAuthFieldAdapter : Adapter<SsoCodeLoginMutation.SsoCodeLoginMutationData> {
    private val RESPONSE_NAMES = listOf("auth")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SsoCodeLoginMutation.SsoCodeLoginMutationData {
    var auth: SsoCodeLoginMutation.SsoCodeLoginMutationAuth? = null
    // Reading stops once selectName no longer returns index 0; auth remains null if the field is
    // absent or JSON null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> auth = SsoCodeLoginFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return SsoCodeLoginMutation.SsoCodeLoginMutationData(
        auth = auth
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SsoCodeLoginMutation.SsoCodeLoginMutationData) {
      writer.name("auth")
      // The auth key is always written, as JSON null when value.auth is null.
      SsoCodeLoginFieldAdapter.obj().nullable().toJson(writer,
              customScalarAdapters, value.auth)
  }
}
