/*
 * Maps the GraphQL ad status enum onto the app's AdStatus enum.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.model.AdStatus2
import com.garveno.backendlibrary.models.enums.AdStatus

object AdStatusParser {

    /**
     * A null input or any AdStatus2 constant not listed here becomes AdStatus.UNKNOWN.
     */
    fun parse(status: AdStatus2?): AdStatus =
        when (status) {
            AdStatus2.ACTIVE -> AdStatus.ACTIVE
            AdStatus2.PAUSED -> AdStatus.PAUSED
            AdStatus2.DELETED -> AdStatus.DELETED
            AdStatus2.EXPIRED -> AdStatus.EXPIRED
            AdStatus2.INCOMPLETE -> AdStatus.INCOMPLETE
            else -> AdStatus.UNKNOWN
        }
}
