/*
 * Three-valued read state, with UNKNOWN kept apart from READ and UNREAD.
 */
package com.garveno.backendlibrary.models.enums

enum class ReadStatus {
    READ, UNREAD, UNKNOWN
}
