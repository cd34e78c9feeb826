/*
 * Reads a grades object by first taking __typename and then rewinding, so that UserGradeAdapter
 * can read the whole object again into userGrade. Because of that rewind, ApplicantProfileAdapter
 * wraps it with obj(true), which buffers the object. toJson writes __typename and then lets
 * UserGradeAdapter write its own fields into the same object.
 */
package app.graphql.adapter

import app.grade.UserGradeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object GradesAdapter : Adapter<ApplicantProfile.Grades> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ApplicantProfile.Grades {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val userGrade = UserGradeAdapter.fromJson(reader, customScalarAdapters)
    // __typename must be present, or the !! throws NullPointerException.
    return ApplicantProfile.Grades(
        __typename = __typename!!,
        userGrade = userGrade
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ApplicantProfile.Grades
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    UserGradeAdapter.toJson(writer, customScalarAdapters, value.userGrade)
  }
}
