/*
 * Reads and writes an address selection that holds its own __typename plus fields shared with
 * AddressInfoAdapter. fromJson reads the same object twice, first for __typename and then, after
 * rewinding, through AddressInfoAdapter; writeAddress mirrors this by writing __typename and then
 * delegating.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import app.address.AddressInfoAdapter

object AddressAdapter : com.apollographql.apollo3.api.Adapter<UserProfile.Address2> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      UserProfile.Address2 {
    var __typename: String? = null

    // The loop stops once selectName gives an index outside the list; a repeated __typename
    // overwrites the earlier one.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Returns to the start of the current object so AddressInfoAdapter sees every field, including
    // ones this loop already passed.
    reader.rewind()
    val addressInfo = AddressInfoAdapter.fromJson(reader, customScalarAdapters)

    return UserProfile.Address2(
      __typename = __typename!!,
      addressInfo = addressInfo
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    value: UserProfile.Address2
  ) {
    writeAddress(writer, customScalarAdapters, value)
  }

  /**
   * Writes field pairs only, with no beginObject or endObject, so the caller must already have
   * opened the enclosing object.
   */
  fun writeAddress(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    value: UserProfile.Address2
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    AddressInfoAdapter.writeAddressInfo(writer, customScalarAdapters, value.addressInfo)
  }
}
