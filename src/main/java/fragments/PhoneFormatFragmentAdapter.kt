/*
 * Converts PhoneFormatFragment to and from JSON one field at a time. fromJson collects the three
 * values into nullable locals and builds the object once the reader has no more matching names.
 * toJson writes the same three names in list order. Neither method opens or closes the JSON
 * object, so the caller must already have positioned the reader or writer inside one.
 */
package fragments

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter

object PhoneFormatFragmentAdapter : Adapter<PhoneFormatFragment> {
  private val RESPONSE_NAMES: List<String> = listOf("id", "country", "prefix")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneFormatFragment {
    var id: Int? = null
    var country: String? = null
    var prefix: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> country = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> prefix = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each !! throws NullPointerException if its field never appeared, so all three fields are
    // required.
    return PhoneFormatFragment(
      id = id!!,
      country = country!!,
      prefix = prefix!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PhoneFormatFragment,
  ) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("country")
    StringAdapter.toJson(writer, customScalarAdapters, value.country)
    writer.name("prefix")
    IntAdapter.toJson(writer, customScalarAdapters, value.prefix)
  }
}
