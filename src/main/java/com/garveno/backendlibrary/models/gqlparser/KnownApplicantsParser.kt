/*
 * Translates known-applicant filters both ways between the KnownApplicants enum and
 * KnownApplicantsType, pairing UNKNOWN with UNKNOWN__ and matching the other three constants by
 * name.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.enums.KnownApplicants
import app.model.KnownApplicantsType

internal object KnownApplicantsParser {
    fun parse(value: KnownApplicantsType): KnownApplicants =
        when (value) {
            KnownApplicantsType.TYPE_BOTH ->  KnownApplicants.TYPE_BOTH
            KnownApplicantsType.TYPE_FAVORITE ->  KnownApplicants.TYPE_FAVORITE
            KnownApplicantsType.TYPE_KNOWN ->  KnownApplicants.TYPE_KNOWN
            // UNKNOWN__ and any KnownApplicantsType constant not listed here both reach
            // KnownApplicants.UNKNOWN, the second through the else branch.
            KnownApplicantsType.UNKNOWN__ -> KnownApplicants.UNKNOWN
            else -> KnownApplicants.UNKNOWN
        }

    /**
     * Inverse of parse for the four listed values, so parse(serialize(x)) returns x for each of
     * them; any other constant maps to UNKNOWN__.
     */
    fun serialize(value: KnownApplicants): KnownApplicantsType =
        when (value) {
            KnownApplicants.TYPE_KNOWN  -> KnownApplicantsType.TYPE_KNOWN
            KnownApplicants.TYPE_FAVORITE  -> KnownApplicantsType.TYPE_FAVORITE
            KnownApplicants.TYPE_BOTH  -> KnownApplicantsType.TYPE_BOTH
            KnownApplicants.UNKNOWN -> KnownApplicantsType.UNKNOWN__
            else -> KnownApplicantsType.UNKNOWN__
        }
}
