package com.garveno.backendlibrary.models.gqlparser

import F3.O_2

import com.garveno.backendlibrary.models.input.EmployerSituationInput

internal object EmployerSituationInputParser {
    /**
     * Only civilStatus is taken from the input. children and incomeBrackets are always empty
     * lists.
     */
    fun serialize(input: EmployerSituationInput) = com.garveno.backendlibrary.models.input.EmployerSituationInput(
        children = listOf(),
        civilStatus = CivilStatusParser.serialize(input.civilStatus),
        incomeBrackets = listOf(),
        location = O_2.a.b(null)
    )
}
