/*
 * Combines a profile's own favorite, verification and grades fields with a UserProfile and an
 * ApplicantBadges that ApplicantProfileAdapter decodes from the same JSON object.
 */
package app.graphql.adapter

import app.grade.UserGrade2

data class ApplicantProfile(
  val __typename: String,
  val favorite: Boolean?,
  val isVerified: Boolean?,
  val grades: Grades?,
  val userProfile: UserProfile,
  val applicantBadges: ApplicantBadges
) : com.apollographql.apollo3.api.Fragment.Data {
  /** The AE statuses come with the applicant's badges. */
  val aeStatuses: ApplicantBadges get() = applicantBadges

  data class Grades(
      val __typename: String,
      val userGrade: UserGrade2
  )
}
