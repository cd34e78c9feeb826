package employmentrecord

/**
 * The applicant of an employment record: the applicant selection its parser reads.
 */
typealias ApplicantFragment = applicant.ApplicantInfo
