/*
 * Pairs a user agent string with an accept header value.
 */
package com.garveno.backendlibrary.models.daldevel

data class BrowserInfo(
    val userAgent: String,
    val acceptHeader: String
)
