/*
 * Maps between the GraphQL SubscriptionKind and the SubscriptionTypeEnum model in both directions
 * for EMPLOYER, APPLICANT and VERIFICATION. Anything else, null included, becomes UNKNOWN when
 * parsing and UNKNOWN__ when serializing. UNKNOWN therefore goes out as UNKNOWN__ and comes back
 * as UNKNOWN.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.enums.SubscriptionTypeEnum
import app.model.SubscriptionKind

object SubscriptionTypeEnumParser {
    fun parse(value: SubscriptionKind?): SubscriptionTypeEnum {
        return when (value) {
            SubscriptionKind.EMPLOYER -> SubscriptionTypeEnum.EMPLOYER
            SubscriptionKind.APPLICANT -> SubscriptionTypeEnum.APPLICANT
            SubscriptionKind.VERIFICATION -> SubscriptionTypeEnum.VERIFICATION
            else -> SubscriptionTypeEnum.UNKNOWN
        }
    }

    fun serialize(value: SubscriptionTypeEnum?): SubscriptionKind {
        return when (value) {
            SubscriptionTypeEnum.EMPLOYER -> SubscriptionKind.EMPLOYER
            SubscriptionTypeEnum.APPLICANT -> SubscriptionKind.APPLICANT
            SubscriptionTypeEnum.VERIFICATION -> SubscriptionKind.VERIFICATION
            else -> SubscriptionKind.UNKNOWN__
        }
    }
}
