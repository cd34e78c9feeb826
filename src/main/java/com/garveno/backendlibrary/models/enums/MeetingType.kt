/*
 * Records whether a meeting is held in person or by phone.
 */
package com.garveno.backendlibrary.models.enums

enum class MeetingType {
    PHYSICAL, PHONE, UNKNOWN
}
