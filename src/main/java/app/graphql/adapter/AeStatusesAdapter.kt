package app.graphql.adapter

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2

object AeStatusesAdapter : b_2<ApplicantBadges.AeStatuses> {
  /**
   * The branch numbers in the reader loop are positions in this list, so reorder both together.
   */
  private val RESPONSE_NAMES: List<String> = listOf("childcare", "petcare", "housekeeping",
      "tutoring", "elderlycare")

  override fun a(reader: f_2, customScalarAdapters: w_2):
      ApplicantBadges.AeStatuses {
    var childcare: Boolean? = null
    var petcare: Boolean? = null
    var housekeeping: Boolean? = null
    var tutoring: Boolean? = null
    var elderlycare: Boolean? = null
    // Loops until a result outside 0..4. Keys never matched keep null, and a repeated key
    // overwrites the earlier value.
    while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> childcare = d_2.l.a(reader, customScalarAdapters)
        1 -> petcare = d_2.l.a(reader, customScalarAdapters)
        2 -> housekeeping = d_2.l.a(reader, customScalarAdapters)
        3 -> tutoring = d_2.l.a(reader, customScalarAdapters)
        4 -> elderlycare = d_2.l.a(reader, customScalarAdapters)
        else -> break
      }
    }
    return ApplicantBadges.AeStatuses(
        childcare = childcare,
        petcare = petcare,
        housekeeping = housekeeping,
        tutoring = tutoring,
        elderlycare = elderlycare
    )
  }

  /**
   * Every key is written even when its value is null, in the same order as RESPONSE_NAMES.
   */
  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: ApplicantBadges.AeStatuses
  ) {
    writer.J("childcare")
    d_2.l.b(writer, customScalarAdapters, value.childcare)
    writer.J("petcare")
    d_2.l.b(writer, customScalarAdapters, value.petcare)
    writer.J("housekeeping")
    d_2.l.b(writer, customScalarAdapters, value.housekeeping)
    writer.J("tutoring")
    d_2.l.b(writer, customScalarAdapters, value.tutoring)
    writer.J("elderlycare")
    d_2.l.b(writer, customScalarAdapters, value.elderlycare)
  }
}
