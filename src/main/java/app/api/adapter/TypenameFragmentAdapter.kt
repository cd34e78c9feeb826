/*
 * Parses the TryAuth result object in two passes. It reads "__typename", rewinds the reader to the
 * object's start, and lets AuthAttemptResponseAdapter read the fragment's fields from the same
 * object. Both values form one TryAuthFragment, and writing puts them back into a single flat
 * object.
 */
package app.api.adapter

import app.activation.TryAuthMutation.TryAuthFragment
import app.auth.graphql.AuthAttemptResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameFragmentAdapter : Adapter<TryAuthFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TryAuthFragment {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only index 0, "__typename", is read, and the loop exits on any other result.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read again from the start of the same object
      reader.rewind()
      val authAttemptResponseFragment = AuthAttemptResponseAdapter.fromJson(reader, customScalarAdapters)

      // __typename!! throws NullPointerException if no "__typename" key was found.
      return TryAuthFragment(
        __typename = __typename!!,
                authAttemptResponseFragment = authAttemptResponseFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TryAuthFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // AuthAttemptResponseAdapter writes its pairs without a key of its own, which flattens the
      // fragment into this object.
      AuthAttemptResponseAdapter.toJson(writer, customScalarAdapters, value.authAttemptResponseFragment)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
