/*
 * Names an ad's method as one of three values, plus UNKNOWN.
 */
package com.garveno.backendlibrary.models.enums

enum class AdMethod {
    NORMAL,
    FAVORITE,
    EMERGENCY,
    UNKNOWN
}
