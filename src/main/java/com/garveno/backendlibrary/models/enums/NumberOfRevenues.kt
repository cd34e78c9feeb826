/*
 * Distinguishes a household with one revenue from a couple's, plus UNKNOWN.
 */
package com.garveno.backendlibrary.models.enums

enum class NumberOfRevenues {
    SINGLE, COUPLE, UNKNOWN
}
