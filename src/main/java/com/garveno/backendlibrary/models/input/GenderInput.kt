/*
 * Fixed set of gender choices, carried through parcels by each constant's name.
 */
package com.garveno.backendlibrary.models.input

enum class GenderInput {
    FEMALE,
    MALE,
    UNKNOWN
}
