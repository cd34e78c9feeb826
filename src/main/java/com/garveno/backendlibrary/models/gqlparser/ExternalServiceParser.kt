package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.enums.ExternalService

object ExternalServiceParser {
    /**
     * A null input and every constant not listed, UNKNOWN included, map to UNKNOWN.
     */
    fun parse(externalServices: com.garveno.backendlibrary.models.enums.ExternalService?): ExternalService {
        return when (externalServices) {
            com.garveno.backendlibrary.models.enums.ExternalService.PRESSING -> ExternalService.PRESSING
            com.garveno.backendlibrary.models.enums.ExternalService.SPORT -> ExternalService.SPORT
            com.garveno.backendlibrary.models.enums.ExternalService.MASSAGE -> ExternalService.MASSAGE
            com.garveno.backendlibrary.models.enums.ExternalService.EPICERY -> ExternalService.EPICERY
            com.garveno.backendlibrary.models.enums.ExternalService.NEEDELP -> ExternalService.NEEDELP
            com.garveno.backendlibrary.models.enums.ExternalService.LIBHEROS -> ExternalService.LIBHEROS
            else -> ExternalService.UNKNOWN
        }
    }

    /**
     * A null list gives an empty list. Otherwise order and duplicates are kept, one result per
     * element.
     */
    fun parse(externalServices: List<com.garveno.backendlibrary.models.enums.ExternalService>?): List<ExternalService> {
        return externalServices?.map(ExternalServiceParser::parse)?.toList() ?: emptyList()
    }

    /**
     * Only the six listed services keep their name. Everything else, UNKNOWN included, is sent as
     * UNKNOWN__, which parse turns back into UNKNOWN.
     */
    fun serialize(externalServices: ExternalService): com.garveno.backendlibrary.models.enums.ExternalService {
        return when (externalServices) {
            ExternalService.PRESSING -> com.garveno.backendlibrary.models.enums.ExternalService.PRESSING
            ExternalService.SPORT -> com.garveno.backendlibrary.models.enums.ExternalService.SPORT
            ExternalService.MASSAGE -> com.garveno.backendlibrary.models.enums.ExternalService.MASSAGE
            ExternalService.EPICERY -> com.garveno.backendlibrary.models.enums.ExternalService.EPICERY
            ExternalService.NEEDELP -> com.garveno.backendlibrary.models.enums.ExternalService.NEEDELP
            ExternalService.LIBHEROS -> com.garveno.backendlibrary.models.enums.ExternalService.LIBHEROS
            else -> com.garveno.backendlibrary.models.enums.ExternalService.UNKNOWN__
        }
    }

    /**
     * A null list gives an empty list, matching the list parse.
     */
    fun serialize(externalServices: List<ExternalService>?): List<com.garveno.backendlibrary.models.enums.ExternalService> {
        return externalServices?.map(ExternalServiceParser::serialize)?.toList() ?: emptyList()
    }
}
