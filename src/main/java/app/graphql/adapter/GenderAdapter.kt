/*
 * Converts a gender object with an integer id and a string name to and from JSON, with fromJson
 * and writeGender handling the same two fields.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter

/**
 * gender { id  name }
 */
object GenderAdapter : com.apollographql.apollo3.api.Adapter<UserProfile.Gender2> {
  private val RESPONSE_NAMES: List<String> = listOf("id", "name")

  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      UserProfile.Gender2 {
    var id: Int? = null
    var name: String? = null

    // Fields may arrive in any order: for {"name":"x","id":2} selectName gives 1, then 0, then an
    // index outside the list that ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required; if either was absent, !! throws instead of building a Gender2.
    return UserProfile.Gender2(
      id = id!!,
      name = name!!
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    value: UserProfile.Gender2
  ) {
    writeGender(writer, customScalarAdapters, value)
  }

  /**
   * Emits id then name without opening an object, so the caller supplies the surrounding braces.
   */
  fun writeGender(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    value: UserProfile.Gender2
  ) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
