package app.graphql.adapter

/**
 * Every field is nullable, so badges build even when keys are missing.
 */
data class ApplicantBadges(
  val isVerified: Boolean?,
  val aeStatuses: AeStatuses?,
  val roles: List<String?>?
) : F3.C_2.a_2 {
  data class AeStatuses(
    val childcare: Boolean?,
    val petcare: Boolean?,
    val housekeeping: Boolean?,
    val tutoring: Boolean?,
    val elderlycare: Boolean?
  )
}
