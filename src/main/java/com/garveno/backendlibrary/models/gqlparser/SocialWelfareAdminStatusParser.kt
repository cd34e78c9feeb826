/*
 * Maps a nullable SocialWelfareAdminStatus onto the SocialWelfareAdminStatus model enum, constant
 * by constant, so callers always get a non-null status back. The object holds no fields, so
 * repeated calls in any order give the same result for the same input.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.enums.SocialWelfareAdminStatus

object SocialWelfareAdminStatusParser {
    fun parse(status: com.garveno.backendlibrary.models.enums.SocialWelfareAdminStatus?): SocialWelfareAdminStatus {
        // Seven constants map to the value of the same name. Null, and any constant not listed
        // here, take the else branch, so parse(null) returns UNKNOWN instead of throwing.
        return when (status) {
            com.garveno.backendlibrary.models.enums.SocialWelfareAdminStatus.WAITING -> SocialWelfareAdminStatus.WAITING
            com.garveno.backendlibrary.models.enums.SocialWelfareAdminStatus.ON_HOLD -> SocialWelfareAdminStatus.ON_HOLD
            com.garveno.backendlibrary.models.enums.SocialWelfareAdminStatus.DONE -> SocialWelfareAdminStatus.DONE
            com.garveno.backendlibrary.models.enums.SocialWelfareAdminStatus.DONE_BY_PARENT -> SocialWelfareAdminStatus.DONE_BY_PARENT
            com.garveno.backendlibrary.models.enums.SocialWelfareAdminStatus.STOPPED_BY_PARENT -> SocialWelfareAdminStatus.STOPPED_BY_PARENT
            com.garveno.backendlibrary.models.enums.SocialWelfareAdminStatus.ERROR -> SocialWelfareAdminStatus.ERROR
            com.garveno.backendlibrary.models.enums.SocialWelfareAdminStatus.NOT_PREMIUM -> SocialWelfareAdminStatus.NOT_PREMIUM
            else -> SocialWelfareAdminStatus.UNKNOWN
        }
    }
}
