/*
 * Carries browser and screen properties as one immutable input value.
 */
package app.model

data class BrowserInfoInput(
    val javaEnabled: Boolean,
    val javascriptEnabled: Boolean,
    val language: String,
    val colorDepth: Int,
    val screenHeight: Int,
    val screenWidth: Int,
    val timeZoneOffset: Int
)
