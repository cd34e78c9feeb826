/*
 * Lists the extra services a company offers, plus UNKNOWN.
 */
package com.garveno.backendlibrary.models.enums

enum class CompanyExtraServiceType {
    NURSERY, SOCIAL_SUPPORT, UNKNOWN
}
