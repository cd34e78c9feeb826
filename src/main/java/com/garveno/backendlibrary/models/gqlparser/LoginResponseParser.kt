/*
 * Turns a nullable login GraphQL response into a LoginResponse. The user union is resolved to an
 * employer or applicant profile and handed to the matching parser, and a missing token or refresh
 * token becomes an empty string.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.graphql.adapter.LoginResponse2
import com.garveno.backendlibrary.models.LoginResponse
import com.garveno.backendlibrary.models.User

/**
 * Parser for the [LoginResponse2] model
 */
object LoginResponseParser {
    fun parse(response: LoginResponse2?): LoginResponse {
        val employerProfile = response?.user?.onEmployer?.employerProfile
        val applicantProfile = response?.user?.onApplicant?.applicantProfile
        val user: User? = when {
            // Employer is checked first, so if both profiles were non-null the employer parser
            // would win; if neither is present, the user is null.
            employerProfile != null ->
                EmployerParser.parse(employerProfile)
            applicantProfile != null ->
                ApplicantParser.parse(applicantProfile)
            else -> null
        }

        return LoginResponse(
            user,
            token = response?.token ?: "",
            refreshToken = response?.refreshToken ?: ""
        )
    }
}
