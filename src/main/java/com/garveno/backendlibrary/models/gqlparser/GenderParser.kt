/*
 * Builds a Gender from UserProfile.Gender2; a null gender yields id 0 and an empty name.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.graphql.adapter.UserProfile

import com.garveno.backendlibrary.models.Gender

object GenderParser {
    fun parse(gender: UserProfile.Gender2?): Gender {
        return Gender(
            gender?.id ?: 0,
            gender?.name ?: ""
        )
    }

}
