/*
 * Maps a nullable SocialWelfareEmployerStatus onto the SocialWelfareEmployerStatus model enum by
 * constant name, always returning a non-null value. The object keeps no state, so the result
 * depends only on the argument passed in.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.enums.SocialWelfareEmployerStatus

object SocialWelfareEmployerStatusParser {
    fun parse(status: com.garveno.backendlibrary.models.enums.SocialWelfareEmployerStatus?): SocialWelfareEmployerStatus {
        // Six statuses pass through by name. A null argument, or a constant that is not listed,
        // such as one added to the enum, takes the else branch and yields UNKNOWN.
        return when (status) {
            com.garveno.backendlibrary.models.enums.SocialWelfareEmployerStatus.WAITING -> SocialWelfareEmployerStatus.WAITING
            com.garveno.backendlibrary.models.enums.SocialWelfareEmployerStatus.VALIDATED -> SocialWelfareEmployerStatus.VALIDATED
            com.garveno.backendlibrary.models.enums.SocialWelfareEmployerStatus.VALIDATED_MISSING_INFORMATIONS -> SocialWelfareEmployerStatus.VALIDATED_MISSING_INFORMATIONS
            com.garveno.backendlibrary.models.enums.SocialWelfareEmployerStatus.AUTOVALIDATED -> SocialWelfareEmployerStatus.AUTOVALIDATED
            com.garveno.backendlibrary.models.enums.SocialWelfareEmployerStatus.MISSING_INFORMATIONS -> SocialWelfareEmployerStatus.MISSING_INFORMATIONS
            com.garveno.backendlibrary.models.enums.SocialWelfareEmployerStatus.CHALLENGED -> SocialWelfareEmployerStatus.CHALLENGED
            else -> SocialWelfareEmployerStatus.UNKNOWN
        }
    }
}
