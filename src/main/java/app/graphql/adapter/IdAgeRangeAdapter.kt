/*
 * Converts the id and ageRange fields of a JSON object to ChildData and back. fromJson requires id
 * and throws NullPointerException through the !! if it never appears. It leaves ageRange null when
 * the field is absent or null. ageRange goes through UrlAdapter wrapped in nullable(). toJson
 * always writes both names, id first.
 */
package app.graphql.adapter

import app.adapter.UrlAdapter
import app.model.AgeRange2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.nullable

object IdAgeRangeAdapter : Adapter<ChildData> {
  private val RESPONSE_NAMES: List<String> = listOf("id", "ageRange")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChildData {
    var id: Int? = null
    var ageRange: AgeRange2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        // nullable() handles a JSON null itself, so UrlAdapter only ever sees non-null values.
        1 -> ageRange = UrlAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ChildData(
        id = id!!,
        ageRange = ageRange
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChildData) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("ageRange")
      UrlAdapter.nullable().toJson(writer, customScalarAdapters, value.ageRange)
    }
}
