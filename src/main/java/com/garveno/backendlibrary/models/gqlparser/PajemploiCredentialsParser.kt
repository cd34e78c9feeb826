/*
 * Copies an employer profile's Pajemploi credentials field by field into PajemploiCredentials; a
 * null input yields null instead of a default object.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.graphql.adapter.EmployerProfile
import com.garveno.backendlibrary.models.PajemploiCredentials

object PajemploiCredentialsParser {
    fun parse(pajemploiCredentials: EmployerProfile.PajemploiCredentials2?): PajemploiCredentials? {
        return pajemploiCredentials?.let {
            PajemploiCredentials(id = it.id, externalId = it.externalId, birthDate = it.birthDate)
        }
    }
}
