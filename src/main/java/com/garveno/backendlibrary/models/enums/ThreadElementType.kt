/*
 * Kinds of thread elements, from first contact through reservations, plus UNKNOWN.
 */
package com.garveno.backendlibrary.models.enums

enum class ThreadElementType {
    FIRST_CONTACT, APPLICATION, MEETING, MESSAGE, PHONE_DEMAND, RESERVATION, MISCELLANEOUS, UNKNOWN
}
