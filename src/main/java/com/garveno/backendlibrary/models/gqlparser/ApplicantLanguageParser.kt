/*
 * Turns applicant language data into ApplicantLanguage values, one per input element, each built
 * from LanguageLevelParser given null and an empty string.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.graphql.adapter.ApplicantLanguageData


import com.garveno.backendlibrary.models.ApplicantLanguage

object ApplicantLanguageParser {
    private fun parse(applicantLanguage: ApplicantLanguageData.Language?): ApplicantLanguage =
        ApplicantLanguage(
            LanguageLevelParser.parse(null),
            ""
        )

    fun parse(list: List<ApplicantLanguageData.Language>?): List<ApplicantLanguage> =
        list?.map {
            // The cast selects the private single-item overload.
            ApplicantLanguageParser.parse(null as ApplicantLanguageData.Language?)
        }?.toList() ?: listOf()
}
