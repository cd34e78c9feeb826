/*
 * Pet kinds, where OTHER and UNKNOWN are two distinct constants.
 */
package com.garveno.backendlibrary.models.enums

enum class PetType {
    DOG, CAT, OTHER, UNKNOWN
}
