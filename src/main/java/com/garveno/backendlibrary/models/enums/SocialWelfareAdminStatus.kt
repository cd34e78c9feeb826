/*
 * Admin-side social welfare states, including parent-driven DONE and STOPPED variants.
 */
package com.garveno.backendlibrary.models.enums

enum class SocialWelfareAdminStatus {
    WAITING, ERROR, DONE, ON_HOLD, DONE_BY_PARENT, STOPPED_BY_PARENT, NOT_PREMIUM, UNKNOWN
}
