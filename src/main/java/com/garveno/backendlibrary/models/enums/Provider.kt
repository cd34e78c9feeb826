package com.garveno.backendlibrary.models.enums

/**
 * Entity representing a Provider
 */
enum class Provider {
    /**
     * STRIPE is the only provider constant besides UNKNOWN.
     */
    STRIPE, UNKNOWN
}
