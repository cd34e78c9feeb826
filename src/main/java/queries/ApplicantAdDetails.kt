package queries

/**
 * The applicant ad under the name InterviewParser uses: the type of ApplicantAdParser's overload that only this
 * call names.
 */
typealias ApplicantAdDetails = applicantads.ApplicantAdSource
