/*
 * Enumerates two resource kinds: COMPANY_PARTICIPATION and UNKNOWN.
 */
package com.garveno.backendlibrary.models.daldevel

enum class DisplayableResource {
    COMPANY_PARTICIPATION,
    UNKNOWN
}
