/*
 * Maps ExternalService2 to and from ExternalService by matching names, for one value or for a
 * list. Unmatched values collapse to UNKNOWN or UNKNOWN__.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.enums.ExternalService

object ExternalServiceParser {
    fun parse(externalServices: app.model.ExternalService2?): ExternalService {
        // Null and any unlisted ExternalService2 value, such as UNKNOWN__, give UNKNOWN.
        return when (externalServices) {
            app.model.ExternalService2.PRESSING -> ExternalService.PRESSING
            app.model.ExternalService2.SPORT -> ExternalService.SPORT
            app.model.ExternalService2.MASSAGE -> ExternalService.MASSAGE
            app.model.ExternalService2.EPICERY -> ExternalService.EPICERY
            app.model.ExternalService2.NEEDELP -> ExternalService.NEEDELP
            app.model.ExternalService2.LIBHEROS -> ExternalService.LIBHEROS
            else -> ExternalService.UNKNOWN
        }
    }

    /**
     * A null list gives an empty list; the elements themselves are non-null.
     */
    fun parse(externalServices: List<app.model.ExternalService2>?): List<ExternalService> {
        return externalServices?.map(ExternalServiceParser::parse)?.toList() ?: emptyList()
    }

    fun serialize(externalServices: ExternalService): app.model.ExternalService2 {
        // Because of the else branch, a new ExternalService constant still compiles but serializes
        // as UNKNOWN__, the same as UNKNOWN does.
        return when (externalServices) {
            ExternalService.PRESSING -> app.model.ExternalService2.PRESSING
            ExternalService.SPORT -> app.model.ExternalService2.SPORT
            ExternalService.MASSAGE -> app.model.ExternalService2.MASSAGE
            ExternalService.EPICERY -> app.model.ExternalService2.EPICERY
            ExternalService.NEEDELP -> app.model.ExternalService2.NEEDELP
            ExternalService.LIBHEROS -> app.model.ExternalService2.LIBHEROS
            else -> app.model.ExternalService2.UNKNOWN__
        }
    }

    /**
     * A null list gives an empty list.
     */
    fun serialize(externalServices: List<ExternalService>?): List<app.model.ExternalService2> {
        return externalServices?.map(ExternalServiceParser::serialize)?.toList() ?: emptyList()
    }
}
