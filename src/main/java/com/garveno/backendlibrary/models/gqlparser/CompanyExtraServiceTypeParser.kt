/*
 * Turns a nullable list of GraphQL CompanyExtraServiceType2 values into domain
 * CompanyExtraServiceType values, element by element and in order.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.model.CompanyExtraServiceType2
import com.garveno.backendlibrary.models.enums.CompanyExtraServiceType

object CompanyExtraServiceTypeParser {

    /**
     * NURSERY and SOCIAL_SUPPORT map by name. Null or any other value becomes UNKNOWN, so
     * unrecognised entries are kept as UNKNOWN rather than dropped and the list keeps its length.
     */
    private fun parse(status: CompanyExtraServiceType2?): CompanyExtraServiceType {
        return when (status) {
            CompanyExtraServiceType2.NURSERY -> CompanyExtraServiceType.NURSERY
            CompanyExtraServiceType2.SOCIAL_SUPPORT -> CompanyExtraServiceType.SOCIAL_SUPPORT
            else -> CompanyExtraServiceType.UNKNOWN
        }
    }

    /**
     * A null list returns an empty list, never null.
     */
    fun parseList(statuses: List<CompanyExtraServiceType2>?): List<CompanyExtraServiceType> {
        return statuses?.map { parse(it) }?.toList() ?: emptyList()
    }

}
