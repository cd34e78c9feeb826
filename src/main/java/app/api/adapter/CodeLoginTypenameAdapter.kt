/*
 * Parses a codeLogin object in two passes over the same reader. First it picks out "__typename",
 * then it rewinds so AccessTokenAdapter can read the fragment's fields from the start. Writing
 * mirrors this, putting __typename and the fragment's fields side by side in one object.
 */
package app.api.adapter

import app.activation.CodeLoginMutation.CodeLogin
import app.auth.graphql.AccessTokenAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CodeLoginTypenameAdapter : Adapter<CodeLogin> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CodeLogin {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only "__typename" is matched here, and the loop ends at the first other result from
          // selectName.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read again from the start of the same object
      reader.rewind()
      val accessToken = AccessTokenAdapter.fromJson(reader, customScalarAdapters)

      // __typename!! throws NullPointerException when the object had no "__typename" key.
      return CodeLogin(
        __typename = __typename!!,
        accessToken = accessToken
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CodeLogin) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // AccessTokenAdapter adds its pairs directly, with no key of its own, so the fragment is
      // flattened into this object.
      AccessTokenAdapter.toJson(writer, customScalarAdapters, value.accessToken)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
