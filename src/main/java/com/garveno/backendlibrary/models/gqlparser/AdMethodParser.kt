/*
 * Maps the GraphQL ad method enum onto the app's AdMethod enum.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.model.AdMethod2
import com.garveno.backendlibrary.models.enums.AdMethod

object AdMethodParser {
    /**
     * A null input or any AdMethod2 constant not listed here maps to AdMethod.UNKNOWN.
     */
    fun parse(method: AdMethod2?): AdMethod =
        when (method) {
            AdMethod2.NORMAL -> AdMethod.NORMAL
            AdMethod2.EMERGENCY -> AdMethod.EMERGENCY
            AdMethod2.FAVORITE -> AdMethod.FAVORITE
            else -> AdMethod.UNKNOWN
        }
}
