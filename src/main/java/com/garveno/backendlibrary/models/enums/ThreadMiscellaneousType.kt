/*
 * Miscellaneous thread element kinds: seven MESSAGE_NOT_ALLOWED_ variants, three _NO_PREMIUM
 * variants, CANCEL_SAME and UNKNOWN.
 */
package com.garveno.backendlibrary.models.enums

enum class ThreadMiscellaneousType {
    CANCEL_SAME, MESSAGE_NO_PREMIUM, MEETING_NO_PREMIUM, APPLICATION_NO_PREMIUM, MESSAGE_NOT_ALLOWED_PHONE,
    MESSAGE_NOT_ALLOWED_SOCIAL, MESSAGE_NOT_ALLOWED_MAIL, MESSAGE_NOT_ALLOWED_WEB, MESSAGE_NOT_ALLOWED_PAYMENT,
    MESSAGE_NOT_ALLOWED_PRICE, MESSAGE_NOT_ALLOWED_MEET, UNKNOWN
}
