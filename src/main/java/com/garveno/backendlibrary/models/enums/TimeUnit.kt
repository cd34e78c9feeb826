/*
 * Unit constants; VISIT and WALK share names with PetCareAdType members.
 */
package com.garveno.backendlibrary.models.enums

enum class TimeUnit {
    HOUR, DAY, VISIT, WALK, UNKNOWN
}
