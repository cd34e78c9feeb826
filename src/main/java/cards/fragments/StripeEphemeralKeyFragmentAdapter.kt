/*
 * Converts between a JSON object and StripeEphemeralKeyFragment, whose single field ephemeralKey
 * is handled as a nullable string.
 */
package cards.fragments

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter

object StripeEphemeralKeyFragmentAdapter : Adapter<StripeEphemeralKeyFragment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StripeEphemeralKeyFragment {
    var ephemeralKey: String? = null

    // If "ephemeralKey" never appears, the fragment is built with a null key.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ephemeralKey =
        NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return StripeEphemeralKeyFragment(
    ephemeralKey = ephemeralKey
    )
  }

  /**
   * Writes the name and its value, which is null when the key is null, into an object the caller
   * has already opened.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StripeEphemeralKeyFragment) {
    writer.name("ephemeralKey")
    NullableStringAdapter
        .toJson(writer, customScalarAdapters, value.ephemeralKey)
  }

  private val RESPONSE_NAMES = listOf(
    "ephemeralKey", 
  )

}
