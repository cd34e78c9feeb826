/*
 * A fixed set of four badge values, one of which is UNKNOWN.
 */
package com.garveno.backendlibrary.models.input

enum class BadgeInput {
    DBS, OFSTED, PIMPRENELLE, UNKNOWN
}
