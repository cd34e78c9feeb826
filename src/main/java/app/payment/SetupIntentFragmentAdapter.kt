/*
 * Reads and writes the single clientSecret field of SetupIntentFragment. A missing or null value
 * decodes to null, and toJson writes the name into an object the caller has already opened.
 */
package app.payment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter

object SetupIntentFragmentAdapter : Adapter<SetupIntentFragment> {
  val RESPONSE_NAMES = listOf(
    "clientSecret")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetupIntentFragment {
  	var clientSecret : String? = null
  	// Loops until selectName gives an index other than 0; a repeated clientSecret keeps the last
  	// value.
  	loop@ while(true) {
  	  when (reader.selectName(RESPONSE_NAMES)) {
  	    0 ->
  	      clientSecret =
  	      NullableStringAdapter.fromJson(reader, customScalarAdapters)
  	    else -> break@loop
  	  }
  	}

    return SetupIntentFragment(
	    clientSecret
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetupIntentFragment
  ) {
    writer.name("clientSecret")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.clientSecret)
  }
}
