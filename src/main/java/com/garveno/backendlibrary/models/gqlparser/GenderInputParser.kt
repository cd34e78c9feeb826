package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.input.GenderInput

object GenderInputParser {
    /**
     * This when has no else branch. A constant added to GenderInput stops compilation until it
     * gets a branch here.
     */
    fun serialize(gender: GenderInput): com.garveno.backendlibrary.models.Gender {
        return when (gender) {
            GenderInput.FEMALE -> com.garveno.backendlibrary.models.Gender.FEMALE
            GenderInput.MALE -> com.garveno.backendlibrary.models.Gender.MALE
            GenderInput.UNKNOWN -> com.garveno.backendlibrary.models.Gender.UNKNOWN__
        }
    }
}
