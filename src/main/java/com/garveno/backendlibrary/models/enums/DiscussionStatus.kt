/*
 * Lists the states of a discussion, including NOT_OPENED, plus UNKNOWN.
 */
package com.garveno.backendlibrary.models.enums

enum class DiscussionStatus {
    OPENED, CLOSED, NOT_OPENED, UNKNOWN
}
