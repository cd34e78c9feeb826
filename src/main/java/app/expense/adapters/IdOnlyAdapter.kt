/*
 * Maps a Refund2 to and from a JSON object that holds just an id, read and written as an untyped
 * nullable value through NullableAnyAdapter.
 */
package app.expense.adapters

import com.apollographql.apollo3.api.NullableAnyAdapter

object IdOnlyAdapter : com.apollographql.apollo3.api.Adapter<ChargeFragment.Refund2> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): ChargeFragment.Refund2 {
    var id: Any? = null
    id@ while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break@id
      }
    }

    // No rewind or fragment read follows, and a missing id simply stays null rather than failing.
    return ChargeFragment.Refund2(
        id = id
    )
  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: ChargeFragment.Refund2) {
    // toJson always writes the id key, as JSON null when the value holds none.
    writer.name("id")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
  }

  private val RESPONSE_FIELDS: List<String> = listOf("id")
}
