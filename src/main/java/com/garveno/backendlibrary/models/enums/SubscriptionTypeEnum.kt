/*
 * Subscription kinds; EMPLOYER and APPLICANT share names with UserRoles constants.
 */
package com.garveno.backendlibrary.models.enums

enum class SubscriptionTypeEnum {
    EMPLOYER, APPLICANT, VERIFICATION, UNKNOWN
}
