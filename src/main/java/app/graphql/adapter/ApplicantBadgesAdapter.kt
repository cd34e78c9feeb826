package app.graphql.adapter

import app.adapter.NameAdapter
import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2

object ApplicantBadgesAdapter : b_2<ApplicantBadges> {
  /**
   * No field here is required, so input with none of these keys yields badges whose fields are all
   * null.
   */
  private val RESPONSE_NAMES: List<String> = listOf("isVerified", "aeStatuses", "roles")

  override fun a(reader: f_2, customScalarAdapters: w_2):
      ApplicantBadges {
    var isVerified: Boolean? = null
    var aeStatuses: ApplicantBadges.AeStatuses? = null
    var roles: List<String?>? = null
    while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> isVerified = d_2.l.a(reader, customScalarAdapters)
        // Delegates to AeStatusesAdapter with the same wrapping that b uses, so written statuses
        // read back alike.
        1 -> aeStatuses = d_2.b(
            d_2.c(
                AeStatusesAdapter
                )
        ).a(reader, customScalarAdapters)
        2 -> roles = d_2.b(
            d_2.a(
                d_2.b(
                    NameAdapter
                )
            )
        ).a(reader, customScalarAdapters)
        else -> break
      }
    }
    return ApplicantBadges(
        isVerified = isVerified,
        aeStatuses = aeStatuses,
        roles = roles
    )
  }

  /**
   * Each field must be wrapped exactly as in a, or a written value may not read back the same.
   */
  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: ApplicantBadges
  ) {
    writer.J("isVerified")
    d_2.l.b(writer, customScalarAdapters, value.isVerified)
    writer.J("aeStatuses")
    d_2.b(d_2.c(AeStatusesAdapter)).b(writer,
        customScalarAdapters, value.aeStatuses)
    writer.J("roles")
    d_2.b(d_2.a(d_2.b(NameAdapter))).b(writer,
        customScalarAdapters, value.roles)
  }
}
