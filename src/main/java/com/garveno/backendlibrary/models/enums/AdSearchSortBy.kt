/*
 * Lists the keys an ad search can be sorted by, plus UNKNOWN.
 */
package com.garveno.backendlibrary.models.enums

enum class AdSearchSortBy {
    RELEVANCE, DISTANCE, GRADE, CREATED, PRICE, ID, UNKNOWN
}
