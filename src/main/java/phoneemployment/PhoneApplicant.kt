package phoneemployment

/**
 * The applicant of a phone employment: the applicant selection its parser reads.
 */
typealias PhoneApplicant = applicant.ApplicantInfo
