package phoneemployment

/**
 * The applicant of a phone employment: the applicant profile its parser reads.
 */
typealias PhoneApplicant = app.graphql.adapter.ApplicantProfile
