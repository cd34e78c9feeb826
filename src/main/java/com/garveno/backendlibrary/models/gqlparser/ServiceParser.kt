/*
 * Converts between the GraphQL ServiceType enum and the app's Service enum, one value or a whole
 * list at a time. Constants without a named branch fall back to an unknown value on each side, so
 * neither direction throws on an unexpected constant.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.model.ServiceType
import com.garveno.backendlibrary.models.enums.Service

internal object ServiceParser {
    fun parse(service: ServiceType?): Service {
        // Null and any server constant without a named branch become Service.UNKNOWN.
        return when (service) {
            ServiceType.CHILDCARE -> Service.CHILDCARE
            ServiceType.ELDERLYCARE -> Service.ELDERLYCARE
            ServiceType.HOUSEKEEPING -> Service.HOUSEKEEPING
            ServiceType.PETCARE -> Service.PETCARE
            ServiceType.TUTORING -> Service.TUTORING
            else -> Service.UNKNOWN
        }
    }

    fun serialize(service: Service): ServiceType {
        // Service.UNKNOWN takes the else branch and becomes UNKNOWN__, which parse turns back into
        // UNKNOWN.
        return when (service) {
            Service.CHILDCARE -> ServiceType.CHILDCARE
            Service.ELDERLYCARE -> ServiceType.ELDERLYCARE
            Service.HOUSEKEEPING -> ServiceType.HOUSEKEEPING
            Service.PETCARE -> ServiceType.PETCARE
            Service.TUTORING -> ServiceType.TUTORING
            else -> ServiceType.UNKNOWN__
        }
    }

    fun parse(services: List<ServiceType>?): List<Service> {
        // A null list gives an empty list, and element order is kept.
        return services?.map { parse(it) }?.toList() ?: emptyList()
    }

    fun serialize(services: List<Service>?): List<ServiceType> {
        return services?.map { serialize(it) }?.toList() ?: emptyList()
    }
}
