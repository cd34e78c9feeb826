package com.garveno.backendlibrary.models.daldevel

/**
 * Enumerates card order sources: ORDER, MANUAL, EXPIRATION and UNKNOWN.
 */
enum class CardOrderSource {
    ORDER,
    MANUAL,
    EXPIRATION,
    UNKNOWN
}
