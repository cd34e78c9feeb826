/*
 * Employer-side social welfare states, with manual and automatic validation kept separate.
 */
package com.garveno.backendlibrary.models.enums

enum class SocialWelfareEmployerStatus {
    WAITING, VALIDATED, AUTOVALIDATED, CHALLENGED, VALIDATED_MISSING_INFORMATIONS, MISSING_INFORMATIONS, UNKNOWN
}
