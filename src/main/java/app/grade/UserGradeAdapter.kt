/*
 * Reads and writes UserGrade. The names "count", "average" and "edges" map to indices 0, 1 and 2
 * of RESPONSE_NAMES, and each field is passed to its own adapter. toJson writes the three fields
 * in that same order.
 */
package app.grade

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object UserGradeAdapter : Adapter<UserGrade> {
  private val RESPONSE_NAMES = listOf("count", "average", "edges")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserGrade {
    var count: Int? = null
    var average: Double? = null
    var edges: List<UserGrade.Edge?>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> average = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        // Built from the inside out: obj().nullable() allows a null edge, list() collects those
        // edges, and the outer nullable() allows the whole field to be null, matching
        // List<Edge?>?.
        2 -> edges = EdgeAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // count!! throws NullPointerException when no "count" field was read; average and edges may
    // stay null.
    return UserGrade(
      count = count!!,
      average = average,
      edges = edges
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserGrade
  ) {
    writer.name("count")
    IntAdapter.toJson(writer, customScalarAdapters, value.count)
    writer.name("average")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.average)
    writer.name("edges")
    EdgeAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
  }
}
