/*
 * Reads and writes SocialSupportPhoneNumber as JSON with two required fields. The type value goes
 * through SlugAdapter in both directions and phoneNumber through StringAdapter. toJson writes both
 * inside an object the caller has already opened.
 */
package fragments

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.adapter.SlugAdapter
import app.model.SocialSupportPhoneNumberType2

object SocialSupportPhoneNumberAdapter : Adapter<SocialSupportPhoneNumber> {
  private val RESPONSE_NAMES: List<String> = listOf("type", "phoneNumber")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialSupportPhoneNumber {
    var type: SocialSupportPhoneNumberType2? = null
    var phoneNumber: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // SlugAdapter yields the SocialSupportPhoneNumberType2 value directly from the JSON value.
        0 -> type = SlugAdapter.fromJson(reader, customScalarAdapters)
        1 -> phoneNumber = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If either field was absent, its !! throws NullPointerException, so a partial object is never
    // built.
    return SocialSupportPhoneNumber(
      type = type!!,
      phoneNumber = phoneNumber!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SocialSupportPhoneNumber,
  ) {
    writer.name("type")
    SlugAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("phoneNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
  }
}
