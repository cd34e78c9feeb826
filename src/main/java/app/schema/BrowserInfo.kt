/*
 * Holds a browser's user agent and accept header as two plain strings.
 */
package app.schema

data class BrowserInfo2(

    val userAgent: String,

    val acceptHeader: String
)
