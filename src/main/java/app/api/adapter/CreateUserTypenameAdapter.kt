/*
 * Reads a createUser object by first taking "__typename", then rewinding the buffered reader so
 * TokenAndEmployeeFragmentAdapter can parse the same object for its fragment fields. Both results
 * go into one CreateUser. Writing emits __typename and the fragment's fields into a single object.
 */
package app.api.adapter

import app.activation.CreateUserMutation.CreateUser
import app.auth.graphql.TokenAndEmployeeFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CreateUserTypenameAdapter : Adapter<CreateUser> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateUser {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The loop stops at the first selectName result that is not 0, the index of
          // "__typename".
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read again from the start of the same object
      reader.rewind()
      val tokenAndEmployeeFragment = TokenAndEmployeeFragmentAdapter.fromJson(reader, customScalarAdapters)

      // A missing "__typename" makes the !! throw NullPointerException.
      return CreateUser(
        __typename = __typename!!,
        tokenAndEmployeeFragment = tokenAndEmployeeFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateUser) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its own pairs with no wrapping key, directly after __typename.
      TokenAndEmployeeFragmentAdapter.toJson(writer, customScalarAdapters, value.tokenAndEmployeeFragment)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
