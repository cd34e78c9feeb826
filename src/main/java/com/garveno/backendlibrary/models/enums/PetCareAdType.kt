package com.garveno.backendlibrary.models.enums

// Defines the type of pet care offered.
enum class PetCareAdType {
    /**
     * VISIT and WALK are also TimeUnit constants, a separate enum.
     */
    PET_SITTER_HOME,
    PET_OWNER_HOME,
    VISIT,
    WALK,
    UNKNOWN
}
