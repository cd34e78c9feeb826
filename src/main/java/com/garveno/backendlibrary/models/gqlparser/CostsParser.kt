/*
 * Returns null for every AdData, including null.
 */
package com.garveno.backendlibrary.models.gqlparser

import queries.AdData

object CostsParser {

    fun parseSpecific(ad: AdData?): Any? {
        return null
    }

}
