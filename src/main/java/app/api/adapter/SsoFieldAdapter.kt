/*
 * Reads and writes the SSO-link query's Data. The JSON field is named "SSO", while the Kotlin
 * property is sso, and the nested object goes through SsoLinkDataAdapter wrapped to accept null.
 */
package app.api.adapter

import app.activation.GetSSOLinkQuery.Data
import app.activation.GetSSOLinkQuery.SSO
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SsoFieldAdapter : Adapter<Data> {
  private val RESPONSE_NAMES = listOf("SSO")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var sSO: SSO? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Only the exact name "SSO" matches index 0. Any other result ends the loop and leaves sso
        // null.
        0 -> sSO = SsoLinkDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Data(
      sso = sSO
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
    writer.name("SSO")
    SsoLinkDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.sso)
  }
}
