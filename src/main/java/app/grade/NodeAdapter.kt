/*
 * Reads a UserGrade.Node in two passes over the same JSON object. The first pass picks out
 * "__typename", and after a rewind ReviewAdapter reads the whole object again. toJson mirrors this
 * by writing __typename and then the review's fields into the same object.
 */
package app.grade

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object NodeAdapter : Adapter<UserGrade.Node> {
  private val RESPONSE_NAMES = listOf("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserGrade.Node {
    var typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Rewind so the fragment adapter reads the same object from the start
    reader.rewind()
    val review = ReviewAdapter.fromJson(reader, customScalarAdapters)
    // typename!! throws NullPointerException when the object had no "__typename" field.
    return UserGrade.Node(
        __typename = typename!!,
        review = review
        )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserGrade.Node
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ReviewAdapter.toJson(writer, customScalarAdapters, value.review)
  }
}
