/*
 * Converts elderly-care categories between the GraphQL enum and the app's enum; only the list
 * forms are public, each mapping element by element through a private single-value form, with null
 * lists giving empty ones.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.model.ElderlycareCategoryEnum
import com.garveno.backendlibrary.models.enums.ElderlycareCategory

object ElderlycareCategoryParser {
    private fun parse(category: ElderlycareCategoryEnum?): ElderlycareCategory =
        when (category) {
            ElderlycareCategoryEnum.SENIOR -> ElderlycareCategory.SENIOR
            ElderlycareCategoryEnum.SPECIAL_NEEDS -> ElderlycareCategory.SPECIAL_NEEDS
            else -> ElderlycareCategory.UNKNOWN
        }

    private fun serialize(category: ElderlycareCategory?): ElderlycareCategoryEnum =
        when (category) {
            ElderlycareCategory.SENIOR -> ElderlycareCategoryEnum.SENIOR
            ElderlycareCategory.SPECIAL_NEEDS -> ElderlycareCategoryEnum.SPECIAL_NEEDS
            else -> ElderlycareCategoryEnum.UNKNOWN__
        }

    fun parse(category: List<ElderlycareCategoryEnum>?): List<ElderlycareCategory> =
        category?.map { parse(it) }?.toList().orEmpty()

    fun serialize(categories: List<ElderlycareCategory>?): List<ElderlycareCategoryEnum> =
        categories?.map { serialize(it) }?.toList().orEmpty()
}
