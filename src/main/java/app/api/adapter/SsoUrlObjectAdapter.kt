/*
 * Converts GetSSOLink, whose one field is a nullable "url" string, to and from JSON.
 * NullableStringAdapter is used in both directions.
 */
package app.api.adapter

import app.activation.GetSSOLinkQuery.GetSSOLink
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SsoUrlObjectAdapter : Adapter<GetSSOLink> {
  private val RESPONSE_NAMES = listOf("url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSSOLink {
    var url: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableStringAdapter returns null for a JSON null. If url never appears, the loop ends
        // on the first non-matching result and url stays null.
        0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetSSOLink(
      url = url
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSSOLink) {
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
