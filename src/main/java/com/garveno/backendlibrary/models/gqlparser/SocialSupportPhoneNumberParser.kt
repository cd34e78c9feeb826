/*
 * Turns the settings query's support phone numbers into app models by reading each entry's nested
 * socialSupportPhoneNumber fragment.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.externalservice.query.GetSettingsQuery
import com.garveno.backendlibrary.models.SocialSupportPhoneNumber

internal object SocialSupportPhoneNumberParser {

    fun parse(socialSupportPhoneNumber: GetSettingsQuery.SocialSupportPhoneNumber2): SocialSupportPhoneNumber {
        // The type goes through SocialSupportPhoneNumberTypeParser, so unmatched types become
        // UNKNOWN. The number string is copied unchanged.
        return SocialSupportPhoneNumber(
            type = SocialSupportPhoneNumberTypeParser.parse(socialSupportPhoneNumber.socialSupportPhoneNumber.type),
            phoneNumber = socialSupportPhoneNumber.socialSupportPhoneNumber.phoneNumber
        )
    }

    fun parse(socialSupportPhoneNumbers: List<GetSettingsQuery.SocialSupportPhoneNumber2>?): List<SocialSupportPhoneNumber> {
        // A null list gives an empty list.
        return socialSupportPhoneNumbers?.map { parse(it) }?.toList() ?: emptyList()
    }
}
