package cursors

/**
 * The applicant ad under the name InterviewParser's cursor overload uses: the type of ApplicantAdParser's overload
 * that only this call names.
 */
typealias GqlApplicantAd = adrecords.AdRecord
