package app.graphql.adapter

import app.grade.UserGradeAdapter
import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2

object GradesAdapter : b_2<ApplicantProfile.Grades> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun a(reader: f_2, customScalarAdapters: w_2):
      ApplicantProfile.Grades {
    var __typename: String? = null
    while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // userGrade is read from the same reader after __typename; b writes them in this same order.
    reader.F()
    val userGrade = UserGradeAdapter.a(reader, customScalarAdapters)
    // Throws NullPointerException if __typename never appeared in the input.
    return ApplicantProfile.Grades(
        __typename = __typename!!,
        userGrade = userGrade
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: ApplicantProfile.Grades
  ) {
    writer.J("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    UserGradeAdapter.b(writer, customScalarAdapters, value.userGrade)
  }
}
