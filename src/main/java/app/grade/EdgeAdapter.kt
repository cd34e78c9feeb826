/*
 * Reads and writes a UserGrade.Edge as a JSON object with one "node" field and hands the node
 * itself to NodeAdapter. In fromJson, selectName gives 0 for "node" and any other result ends the
 * loop, so an absent node stays null.
 */
package app.grade

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EdgeAdapter : Adapter<UserGrade.Edge> {
  private val RESPONSE_NAMES = listOf("node")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserGrade.Edge {
    var node: UserGrade.Node? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the node object, which NodeAdapter needs because it rewinds the reader
        // to read the same object twice.
        0 -> node = NodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return UserGrade.Edge(
      node = node
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserGrade.Edge
  ) {
    writer.name("node")
    NodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
  }
}
