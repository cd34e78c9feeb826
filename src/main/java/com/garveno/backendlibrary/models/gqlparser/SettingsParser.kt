/*
 * Builds the app's Settings from the settings query result by handing each list field to its own
 * parser.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.externalservice.query.GetSettingsQuery
import com.garveno.backendlibrary.models.Settings

internal object SettingsParser {
    fun parse(data: GetSettingsQuery.Settings2?): Settings {
        // Null entries are dropped before any parser sees a list. A null data object passes null
        // lists down, so versions becomes empty, and so do the service list and the phone numbers,
        // whose parsers map null to an empty list. Nationalities are first unwrapped from their
        // nested field, and entries where that field is null are skipped.
        return Settings(
            versions = data?.versions?.filterNotNull() ?: listOf(),
            adSkills = AdSkillParser.parse(data?.adSkills?.filterNotNull()),
            locales = LocaleParser.parse(data?.locales?.filterNotNull()),
            studyLevels = StudyLevelParser.parse(data?.studyLevels?.filterNotNull()),
            languages = LanguageParser.parse(data?.languages?.filterNotNull()),
            nationalities = NationalityParser.parseList(data?.nationalities?.mapNotNull { it?.nationality }),
            phoneFormats = PhoneFormatParser.parse(data?.phoneFormats?.filterNotNull()),
            socialSupportPhoneNumbers = SocialSupportPhoneNumberParser.parse(data?.socialSupportPhoneNumbers?.filterNotNull()),
            enabledBookingService = ServiceParser.parse(data?.enabledBookingServices?.filterNotNull()),
            enabledParentAdTypes = ParentAdTypeParser.parse(data?.enabledParentAdTypes?.filterNotNull())
        )
    }
}
