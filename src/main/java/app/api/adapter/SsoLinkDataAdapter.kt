/*
 * Converts the response data of GetSSOLinkQuery, a single nullable getSSOLink field, to
 * GetSSOLinkQuery.SSO and back, with SsoUrlObjectAdapter reading and writing the nested object.
 */
package app.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.activation.GetSSOLinkQuery

object SsoLinkDataAdapter : Adapter<GetSSOLinkQuery.SSO> {
  private val RESPONSE_NAMES = listOf("getSSOLink")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSSOLinkQuery.SSO {
    var getSSOLink: GetSSOLinkQuery.GetSSOLink? = null
    // getSSOLink remains null if the key is missing or JSON null; reading ends when selectName
    // stops returning 0.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> getSSOLink = SsoUrlObjectAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetSSOLinkQuery.SSO(
      getSSOLink = getSSOLink
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSSOLinkQuery.SSO) {
    writer.name("getSSOLink")
    // nullable() writes JSON null for a null value, so the key is always present.
    SsoUrlObjectAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.getSSOLink)
  }
}
