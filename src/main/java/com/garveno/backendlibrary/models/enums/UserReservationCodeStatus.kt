package com.garveno.backendlibrary.models.enums

// Defines the state of user's reservation codes
enum class UserReservationCodeStatus {
    /**
     * ACTIVE also exists in UserReservationCodeActive, but the types are not interchangeable.
     */
    ACTIVE,
    CAMPAIGN_UNAVAILABLE,
    PREMIUM_STOPPED,
    NOT_STARTED,
    ENDED,
    DISABLED,
    EMPTY,
    UNKNOWN
}
