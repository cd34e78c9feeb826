/*
 * Copies id, externalId and birthDate from the employer profile's CESU credentials into the
 * library model. It returns null when the query returned no credentials.
 */
package com.garveno.backendlibrary.models.gqlparser

import profile.GetEmployerProfileQuery

import com.garveno.backendlibrary.models.CesuCredentials

internal object CesuCredentialsParser {

    fun parse(cesuCredentials: GetEmployerProfileQuery.CesuCredentials?) = cesuCredentials?.let {
        CesuCredentials(
            id = cesuCredentials.id,
            externalId = cesuCredentials.externalId,
            birthDate = cesuCredentials.birthDate,
        )
    }
}
