/*
 * Builds SsoCodeLoginMutationSsoCodeLogin from a ssoCodeLogin object by reading __typename,
 * rewinding, and letting AccessTokenAdapter read the same object for the fragment; writing emits
 * __typename and then the fragment's fields into one object.
 */
package app.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.activation.SsoCodeLoginMutation
import app.auth.graphql.AccessTokenAdapter

object SsoCodeLoginPayloadAdapter : Adapter<SsoCodeLoginMutation.SsoCodeLoginMutationSsoCodeLogin> {
  private val RESPONSE_NAMES = listOf("__typename")

  /**
   * Needs a rewindable reader, which SsoCodeLoginFieldAdapter provides via obj(true).
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SsoCodeLoginMutation.SsoCodeLoginMutationSsoCodeLogin {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewind so the fragment adapter reads the same object from the start
    reader.rewind()
    val accessToken = AccessTokenAdapter.fromJson(reader, customScalarAdapters)

    // Unlike the login and refresh models, this one names the property typename, not __typename;
    // typename!! throws NullPointerException if the key was missing.
    return SsoCodeLoginMutation.SsoCodeLoginMutationSsoCodeLogin(
        typename = typename!!,
        accessToken = accessToken
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SsoCodeLoginMutation.SsoCodeLoginMutationSsoCodeLogin) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    AccessTokenAdapter.toJson(writer, customScalarAdapters, value.accessToken)
  }
}
