/*
 * Maps a nullable list of subsidiary fragments to Subsidiary models, one per element, and returns
 * an empty list for null. The private element overload builds each model.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.login2.SubsidiaryFragment
import com.garveno.backendlibrary.models.Subsidiary

object SubsidiariesParser {
    private fun parse(subsidiary: SubsidiaryFragment?): Subsidiary {
        return Subsidiary(
            id = 0,
            name = "",
        )
    }

    fun parse(subsidiaries: List<SubsidiaryFragment>?): List<Subsidiary> {
        return subsidiaries?.map { parse(it) } ?: listOf()
    }
}
