package app.graphql.adapter

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2

object ApplicantProfileAdapter : b_2<ApplicantProfile> {
  /**
   * userProfile and applicantBadges are not listed here; both are read from the same reader after
   * this loop.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "favorite", "isVerified", "grades")

  override fun a(reader: f_2, customScalarAdapters: w_2):
      ApplicantProfile {
    var __typename: String? = null
    var favorite: Boolean? = null
    var isVerified: Boolean? = null
    var grades: ApplicantProfile.Grades? = null
    while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.a(reader, customScalarAdapters)
        1 -> favorite = d_2.l.a(reader, customScalarAdapters)
        2 -> isVerified = d_2.l.a(reader, customScalarAdapters)
        3 -> grades = d_2.b(
            d_2.c(
                GradesAdapter, true
                )
        ).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Order matters: user fields first, then badges, matching b. Swapping either side breaks round
    // trips.
    reader.F()
    val userProfile = UserAdapter.a(reader, customScalarAdapters)
    reader.F()
    var applicantBadges: ApplicantBadges = ApplicantBadgesAdapter.a(reader,
        customScalarAdapters)
    // __typename is required; if it never appeared, the !! throws NullPointerException.
    return ApplicantProfile(
        __typename = __typename!!,
        favorite = favorite,
        isVerified = isVerified,
        grades = grades,
        userProfile = userProfile,
        applicantBadges = applicantBadges
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: ApplicantProfile
  ) {
    writer.J("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    writer.J("favorite")
    d_2.l.b(writer, customScalarAdapters, value.favorite)
    writer.J("isVerified")
    d_2.l.b(writer, customScalarAdapters, value.isVerified)
    writer.J("grades")
    d_2.b(d_2.c(GradesAdapter, true)).b(writer, customScalarAdapters,
        value.grades)
    // No key is written before these two, unlike the fields above; they follow grades in this
    // order.
    UserAdapter.b(writer, customScalarAdapters, value.userProfile)
    ApplicantBadgesAdapter.b(writer, customScalarAdapters, value.applicantBadges)
  }
}
