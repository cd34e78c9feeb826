package employmentrecord

/**
 * The applicant of an employment record: the applicant profile its parser reads.
 */
typealias ApplicantFragment = app.graphql.adapter.ApplicantProfile
