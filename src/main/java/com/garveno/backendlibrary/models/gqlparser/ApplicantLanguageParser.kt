package com.garveno.backendlibrary.models.gqlparser

import app.graphql.adapter.ApplicantLanguageData

import android.support.v4.media.session.b_2

import com.garveno.backendlibrary.models.ApplicantLanguage

object ApplicantLanguageParser {
    private fun parse(applicantLanguage: ApplicantLanguageData.Language?): ApplicantLanguage =
        ApplicantLanguage(
            LanguageLevelParser.parse(null),
            ""
        )

    /**
     * A null list gives an empty list. Otherwise there is one ApplicantLanguage per element, in
     * the same order.
     */
    fun parse(list: List<ApplicantLanguageData.Language>?): List<ApplicantLanguage> =
        list?.map {
            b_2.a(it)
            ApplicantLanguageParser.parse(null as ApplicantLanguageData.Language?)
        }?.toList() ?: listOf()
}
