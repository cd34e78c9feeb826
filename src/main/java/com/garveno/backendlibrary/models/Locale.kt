package com.garveno.backendlibrary.models

/** A locale the backend offers, as the settings query returns it. */
data class Locale(
    val id: Int,
    val code: String,
    val country: String,
    val language: String
) {
    /** The locale's iso code, e.g. "fr_BE": its code. */
    val isoCode: String get() = code
}
