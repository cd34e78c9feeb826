/*
 * Maps the domain CivilStatus to the GraphQL CivilStatus2 used in outgoing requests.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.model.CivilStatus2
import com.garveno.backendlibrary.models.enums.CivilStatus

object CivilStatusParser {
    /**
     * MARRIED and SINGLE map by name. Any other domain value becomes the catch-all UNKNOWN__.
     */
    fun serialize(status: CivilStatus): CivilStatus2 =
        when (status) {
            CivilStatus.MARRIED -> CivilStatus2.MARRIED
            CivilStatus.SINGLE -> CivilStatus2.SINGLE
            else -> CivilStatus2.UNKNOWN__
        }
}
