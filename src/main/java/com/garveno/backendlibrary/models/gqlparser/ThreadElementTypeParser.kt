/*
 * Converts the generated GraphQL ThreadElementType2 into the app's ThreadElementType by matching
 * seven constants by name; null and any other value become UNKNOWN, which is the type
 * ThreadElementParser's placeholder element gets from parse(null).
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.enums.ThreadElementType

import app.model.ThreadElementType2

object ThreadElementTypeParser {
    fun parse(type: ThreadElementType2?): ThreadElementType {
        return when (type) {
            ThreadElementType2.APPLICATION -> ThreadElementType.APPLICATION
            ThreadElementType2.FIRST_CONTACT -> ThreadElementType.FIRST_CONTACT
            ThreadElementType2.MESSAGE -> ThreadElementType.MESSAGE
            ThreadElementType2.MISCELLANEOUS -> ThreadElementType.MISCELLANEOUS
            ThreadElementType2.MEETING -> ThreadElementType.MEETING
            ThreadElementType2.PHONE_DEMAND -> ThreadElementType.PHONE_DEMAND
            ThreadElementType2.RESERVATION -> ThreadElementType.RESERVATION
            else -> ThreadElementType.UNKNOWN
        }
    }
}
