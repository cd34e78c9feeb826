package com.garveno.backendlibrary.models.daldevel

/**
 * Enumerates card block reasons, including EXPIRED and an UNKNOWN value.
 */
enum class CardBlockReason {
    LOST,
    STOLEN,
    DAMAGED,
    ONLINE_FRAUD,
    NOT_WORKING,
    WRONG_ADDRESS,
    NEVER_ARRIVED,
    EXPIRED,
    UNKNOWN
}
