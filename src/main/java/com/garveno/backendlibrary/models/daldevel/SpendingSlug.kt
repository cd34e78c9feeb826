/*
 * Lists the spending categories a SpendingLimit can carry by name.
 */
package com.garveno.backendlibrary.models.daldevel

enum class SpendingSlug {
    BASE,
    RESTAURANTS,
    DAILY,
    UNKNOWN
}
