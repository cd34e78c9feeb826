package com.garveno.backendlibrary.models.daldevel

/**
 * Enumerates eight card statuses, from ORDERED and SHIPPED to CANCELED and UNKNOWN.
 */
enum class CardStatus {
    ACTIVE,
    DAMAGED,
    LOST_STOLEN,
    ORDERED,
    CANCELED,
    SHIPPED,
    PENDING_CONFIRMATION,
    UNKNOWN
}
