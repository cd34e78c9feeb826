package connection

/**
 * The applicant ad of a booking request connection; parsed like a record's applicant ad.
 */
typealias ApplicantAdItem = payroll.model.BaseRecord.RecordPartA
