package com.garveno.backendlibrary.models.daldevel

/**
 * Enumerates benefit versions: CURRENT, UPCOMING and an UNKNOWN value.
 */
enum class BenefitVersion {
    CURRENT,
    UPCOMING,
    UNKNOWN
}
