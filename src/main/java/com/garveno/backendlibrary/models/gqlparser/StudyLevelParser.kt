/*
 * Turns the settings query's study levels into StudyLevel models, copying id and name from each
 * one. A null list gives an empty list.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.externalservice.query.GetSettingsQuery
import com.garveno.backendlibrary.models.StudyLevel

object StudyLevelParser {

    private fun parse(level: GetSettingsQuery.StudyLevel2): StudyLevel {
        return StudyLevel(id = level.id, name = level.name)
    }

    fun parse(level: List<GetSettingsQuery.StudyLevel2>?): List<StudyLevel> {
        return level?.map { parse(it) } ?: listOf()
    }
}
