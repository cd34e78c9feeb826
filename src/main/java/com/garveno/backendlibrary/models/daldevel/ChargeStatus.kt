package com.garveno.backendlibrary.models.daldevel

/**
 * Enumerates charge statuses, which Charge stores and parcels by their name.
 */
enum class ChargeStatus {
    PROCESSING,
    SUCCEEDED,
    FAILED,
    WAIVED,
    UNKNOWN
}
