/*
 * Reads a verifyPhone object in two passes over a buffered reader. First it takes "__typename",
 * then, after a rewind, TokenAndEmployeeFragmentAdapter reads the token-and-employee fragment, and
 * both are combined into one VerifyPhoneFragment. Writing produces a single flat object holding
 * __typename and the fragment's pairs.
 */
package app.api.adapter

import app.activation.VerifyPhoneMutation.VerifyPhoneFragment
import app.auth.graphql.TokenAndEmployeeFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VerifyPhoneTypenameAdapter: Adapter<VerifyPhoneFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyPhoneFragment {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 is "__typename", and any other selectName result ends the loop.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read again from the start of the same object
      reader.rewind()
      val tokenAndEmployeeFragment = TokenAndEmployeeFragmentAdapter.fromJson(reader, customScalarAdapters)

      // If "__typename" was absent, the !! throws NullPointerException instead of returning.
      return VerifyPhoneFragment(
        __typename = __typename!!,
        tokenAndEmployeeFragment = tokenAndEmployeeFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyPhoneFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written with no key of their own, directly after __typename.
      TokenAndEmployeeFragmentAdapter.toJson(writer, customScalarAdapters, value.tokenAndEmployeeFragment)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
