/*
 * Builds AdSkill objects from a settings query's ad skills, handing type and service conversion to
 * AdServiceTypeParser and ServiceParser.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.externalservice.query.GetSettingsQuery
import com.garveno.backendlibrary.models.AdSkill

object AdSkillParser {
    /**
     * Converts a single element; callers reach it only through the list overload.
     */
    private fun parse(adSkill: GetSettingsQuery.AdSkill2) = AdSkill(adSkill.id,
                                                                    adSkill.name,
                                                                    AdServiceTypeParser.parse(adSkill.type),
                                                                    ServiceParser.parse(adSkill.service))

    /**
     * A null list yields an empty list rather than null.
     */
    fun parse(adSkill: List<GetSettingsQuery.AdSkill2>?): List<AdSkill> =
        adSkill?.map { parse(it) }?.toList() ?: listOf()
}
