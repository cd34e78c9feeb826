/*
 * Serializes GenderInput into GenderEnum with an exhaustive when, so a new GenderInput constant
 * fails to compile until it is mapped; UNKNOWN becomes UNKNOWN__.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.input.GenderInput

object GenderInputParser {
    fun serialize(gender: GenderInput): app.model.GenderEnum {
        return when (gender) {
            GenderInput.FEMALE -> app.model.GenderEnum.FEMALE
            GenderInput.MALE -> app.model.GenderEnum.MALE
            GenderInput.UNKNOWN -> app.model.GenderEnum.UNKNOWN__
        }
    }
}
