/*
 * Lists the lifecycle states an ad can be in, plus UNKNOWN.
 */
package com.garveno.backendlibrary.models.enums

enum class AdStatus {
    ACTIVE, INCOMPLETE, DELETED, EXPIRED, PAUSED, UNKNOWN
}
