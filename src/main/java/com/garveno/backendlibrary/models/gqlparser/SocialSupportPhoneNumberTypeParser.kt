/*
 * Maps the GraphQL support phone number type onto the app enum, which has constants of the same
 * names.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.model.SocialSupportPhoneNumberType2
import com.garveno.backendlibrary.models.enums.SocialSupportPhoneNumberType

internal object SocialSupportPhoneNumberTypeParser {
    fun parse(type: SocialSupportPhoneNumberType2?): SocialSupportPhoneNumberType {
        // The eight named constants map one to one. Null and any constant not listed fall into
        // else and become UNKNOWN, so parsing never throws here. SocialSupportPhoneNumberParser
        // relies on this for each entry it reads.
        return when (type){
            SocialSupportPhoneNumberType2.DEPENDENT_RELATIVES-> SocialSupportPhoneNumberType.DEPENDENT_RELATIVES
            SocialSupportPhoneNumberType2.HANDICAP-> SocialSupportPhoneNumberType.HANDICAP
            SocialSupportPhoneNumberType2.CHILDCARE-> SocialSupportPhoneNumberType.CHILDCARE
            SocialSupportPhoneNumberType2.HELPS-> SocialSupportPhoneNumberType.HELPS
            SocialSupportPhoneNumberType2.FAMILY-> SocialSupportPhoneNumberType.FAMILY
            SocialSupportPhoneNumberType2.HOUSING-> SocialSupportPhoneNumberType.HOUSING
            SocialSupportPhoneNumberType2.EMPLOYMENT-> SocialSupportPhoneNumberType.EMPLOYMENT
            SocialSupportPhoneNumberType2.HEALTH-> SocialSupportPhoneNumberType.HEALTH
            else-> SocialSupportPhoneNumberType.UNKNOWN
        }
    }
}
