/*
 * Maps the GraphQL spending slug enum onto the domain SpendingSlug.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.schema.SpendingSlugEnum
import com.garveno.backendlibrary.models.daldevel.SpendingSlug

object SpendingSlugParser {

    /**
     * Accepts null. A null slug, or any value not listed among the three, maps to UNKNOWN.
     */
    fun parse(slug: SpendingSlugEnum?): SpendingSlug {
        return when (slug) {
            SpendingSlugEnum.BASE -> SpendingSlug.BASE
            SpendingSlugEnum.RESTAURANTS -> SpendingSlug.RESTAURANTS
            SpendingSlugEnum.DAILY -> SpendingSlug.DAILY
            else -> SpendingSlug.UNKNOWN
        }
    }
}
