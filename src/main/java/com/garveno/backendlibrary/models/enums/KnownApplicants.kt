/*
 * Classifies applicants as known, favorite or both, plus UNKNOWN.
 */
package com.garveno.backendlibrary.models.enums

enum class KnownApplicants {
    TYPE_KNOWN, TYPE_FAVORITE, TYPE_BOTH, UNKNOWN
}
