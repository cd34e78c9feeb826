/*
 * Holds the verification flag, the per-category AE status flags and the role list that
 * ApplicantBadgesAdapter decodes; every field may be null.
 */
package app.graphql.adapter

data class ApplicantBadges(
  val isVerified: Boolean?,
  val aeStatuses: AeStatuses?,
  val roles: List<app.model.UserRole?>?
) : com.apollographql.apollo3.api.Fragment.Data {
  data class AeStatuses(
    val childcare: Boolean?,
    val petcare: Boolean?,
    val housekeeping: Boolean?,
    val tutoring: Boolean?,
    val elderlycare: Boolean?
  )
}
