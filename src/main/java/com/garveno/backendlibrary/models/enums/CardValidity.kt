/*
 * Marks a card as VALID or INVALID, with UNKNOWN as a third value.
 */
package com.garveno.backendlibrary.models.enums

enum class CardValidity {
    INVALID, VALID, UNKNOWN
}
