/*
 * Decodes an applicant profile by reading the same JSON object three times: first for its own four
 * fields, then through UserAdapter and through ApplicantBadgesAdapter, with a rewind before each.
 * The reader must therefore support rewind. toJson mirrors this by letting those two adapters
 * append their fields to the object it is writing.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ApplicantProfileAdapter : Adapter<ApplicantProfile> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "favorite", "isVerified", "grades")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ApplicantProfile {
    var __typename: String? = null
    var favorite: Boolean? = null
    var isVerified: Boolean? = null
    var grades: ApplicantProfile.Grades? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> favorite = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> isVerified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the grades object, which GradesAdapter needs because it rewinds its
        // reader partway through.
        3 -> grades = GradesAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding returns to the start of the current object so that UserAdapter sees every field,
    // including the ones this loop already consumed.
    reader.rewind()
    val userProfile = UserAdapter.fromJson(reader, customScalarAdapters)
    reader.rewind()
    var applicantBadges: ApplicantBadges = ApplicantBadgesAdapter.fromJson(reader,
        customScalarAdapters)
    // __typename is required: if the input lacks it, the !! throws NullPointerException, while an
    // absent favorite, isVerified or grades stays null.
    return ApplicantProfile(
        __typename = __typename!!,
        favorite = favorite,
        isVerified = isVerified,
        grades = grades,
        userProfile = userProfile,
        applicantBadges = applicantBadges
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ApplicantProfile
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("favorite")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.favorite)
    writer.name("isVerified")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isVerified)
    writer.name("grades")
    GradesAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.grades)
    // No name is written before these calls, so both adapters put their own fields directly into
    // the current object, beside the fields written above.
    UserAdapter.toJson(writer, customScalarAdapters, value.userProfile)
    ApplicantBadgesAdapter.toJson(writer, customScalarAdapters, value.applicantBadges)
  }
}
