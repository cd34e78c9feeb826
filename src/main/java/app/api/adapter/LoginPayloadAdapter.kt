/*
 * Builds LoginMutation.LoginMutationLogin from a login object in two passes: first it picks out
 * __typename, then it rewinds and lets AccessTokenAdapter read the same object for the token
 * fragment. Writing mirrors this, emitting __typename and then the fragment's fields into the same
 * object.
 */
package app.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.activation.LoginMutation
import app.auth.graphql.AccessTokenAdapter

object LoginPayloadAdapter : Adapter<LoginMutation.LoginMutationLogin> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginMutation.LoginMutationLogin {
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

    // typename!! throws NullPointerException when the object has no __typename, so the response
    // must include it.
    return LoginMutation.LoginMutationLogin(
        __typename = typename!!,
        accessToken = accessToken
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginMutation.LoginMutationLogin) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name is written first, so AccessTokenAdapter writes straight into the open login object
    // after __typename.
    AccessTokenAdapter.toJson(writer, customScalarAdapters, value.accessToken)
  }
}
