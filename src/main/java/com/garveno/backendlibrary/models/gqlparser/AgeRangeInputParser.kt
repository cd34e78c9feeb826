/*
 * Packs an AgeRangeInput's minimum and maximum ages, in that order, into the generated Payslip
 * input type.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.model.Payslip
import com.garveno.backendlibrary.models.input.AgeRangeInput

object AgeRangeInputParser {

    fun serialize(value: AgeRangeInput): Payslip = Payslip(value.ageMin, value.ageMax)
}
