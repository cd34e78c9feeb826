/*
 * Maps an EmployerSituationInput to the EmployerSituationInput2 request type, keeping only
 * civilStatus.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.apollographql.apollo3.api.Optional

import com.garveno.backendlibrary.models.input.EmployerSituationInput

internal object EmployerSituationInputParser {
    /**
     * Optional.present(null) sends location as an explicit null rather than omitting it.
     */
    fun serialize(input: EmployerSituationInput) = EmployerSituationInput2(
        children = listOf(),
        civilStatus = CivilStatusParser.serialize(input.civilStatus),
        incomeBrackets = listOf(),
        location = Optional.present(null)
    )
}
