package com.garveno.backendlibrary.models.enums

// Defines the different active filter states of user's reservation codes
enum class UserReservationCodeActive {
    ACTIVE,
    INACTIVE,
    /**
     * ALL is a third value of its own, not a combination of ACTIVE and INACTIVE.
     */
    ALL,
    UNKNOWN
}
