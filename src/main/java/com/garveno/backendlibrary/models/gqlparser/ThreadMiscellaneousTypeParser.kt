/*
 * Translates the generated ThreadMiscellaneousType2 enum into the library's own
 * ThreadMiscellaneousType, so callers never handle the generated type directly. It is one
 * stateless lookup, and calls need no particular order.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.model.ThreadMiscellaneousType2
import com.garveno.backendlibrary.models.enums.ThreadMiscellaneousType

internal object ThreadMiscellaneousTypeParser {

    /**
     * The result is never null: a null input and any constant not listed below both give UNKNOWN.
     * For example, MESSAGE_NOT_ALLOWED_MAIL maps to the constant of the same name.
     */
    fun parse(type: ThreadMiscellaneousType2?): ThreadMiscellaneousType =
            if (type == null) {
                ThreadMiscellaneousType.UNKNOWN
            } else {
                // The else branch catches any other ThreadMiscellaneousType2 constant, so a value
                // added there maps to UNKNOWN until a branch is written here.
                when (type) {
                    ThreadMiscellaneousType2.CANCEL_SAME -> ThreadMiscellaneousType.CANCEL_SAME
                    ThreadMiscellaneousType2.MESSAGE_NO_PREMIUM -> ThreadMiscellaneousType.MESSAGE_NO_PREMIUM
                    ThreadMiscellaneousType2.MEETING_NO_PREMIUM -> ThreadMiscellaneousType.MEETING_NO_PREMIUM
                    ThreadMiscellaneousType2.APPLICATION_NO_PREMIUM -> ThreadMiscellaneousType.APPLICATION_NO_PREMIUM
                    ThreadMiscellaneousType2.MESSAGE_NOT_ALLOWED_PHONE -> ThreadMiscellaneousType.MESSAGE_NOT_ALLOWED_PHONE
                    ThreadMiscellaneousType2.MESSAGE_NOT_ALLOWED_SOCIAL -> ThreadMiscellaneousType.MESSAGE_NOT_ALLOWED_SOCIAL
                    ThreadMiscellaneousType2.MESSAGE_NOT_ALLOWED_MAIL -> ThreadMiscellaneousType.MESSAGE_NOT_ALLOWED_MAIL
                    ThreadMiscellaneousType2.MESSAGE_NOT_ALLOWED_WEB -> ThreadMiscellaneousType.MESSAGE_NOT_ALLOWED_WEB
                    ThreadMiscellaneousType2.MESSAGE_NOT_ALLOWED_PAYMENT -> ThreadMiscellaneousType.MESSAGE_NOT_ALLOWED_PAYMENT
                    ThreadMiscellaneousType2.MESSAGE_NOT_ALLOWED_PRICE -> ThreadMiscellaneousType.MESSAGE_NOT_ALLOWED_PRICE
                    ThreadMiscellaneousType2.MESSAGE_NOT_ALLOWED_MEET -> ThreadMiscellaneousType.MESSAGE_NOT_ALLOWED_MEET
                    else -> ThreadMiscellaneousType.UNKNOWN
                }
            }
}
