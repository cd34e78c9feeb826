/*
 * Service categories, each with a matching VIP_ role in UserRoles.
 */
package com.garveno.backendlibrary.models.enums

enum class Service {
    CHILDCARE, PETCARE, HOUSEKEEPING, TUTORING, ELDERLYCARE, UNKNOWN
}
