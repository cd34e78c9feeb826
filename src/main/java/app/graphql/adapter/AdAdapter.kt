/*
 * Converts an EmployerProfile.Ad to and from a JSON object, field by field. fromJson accepts the
 * three keys in any order, and toJson writes them back in list order. Each field uses the same
 * value adapter in both directions, so a change to one side must be made in the other too.
 */
package app.graphql.adapter

import app.adapter.IdAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import app.model.AdMethod2

object AdAdapter : Adapter<EmployerProfile.Ad> {
  /**
   * Each position in this list is the number that the when in fromJson matches. Reordering the
   * names without renumbering the branches stores values in the wrong fields.
   */
  private val RESPONSE_NAMES = listOf(
    "id",
    "method",
    "type",
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): EmployerProfile.Ad {

    var id: Int? = null
    var method: AdMethod2? = null
    var type: String? = null

    // For {"type":"x","id":3}, selectName yields 2 and then 0, and the loop then ends, giving
    // Ad(id=3, method=null, type="x").
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> method = IdAdapter.nullable().fromJson(reader, customScalarAdapters)
        2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response without id or type throws a NullPointerException here from !!, while a missing
    // method simply stays null.
    return EmployerProfile.Ad(
      id = id!!,
      method = method,
      type = type!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EmployerProfile.Ad,
  ) {
    // Only name and value pairs are written, so the caller must open and close the enclosing
    // object.
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("method")
    IdAdapter.nullable().toJson(writer, customScalarAdapters, value.method)
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
