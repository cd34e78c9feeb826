/*
 * Converts thread element statuses both ways between the generated GraphQL enum
 * ThreadElementStatus2 and the app's ThreadElementStatus. Nineteen constants are matched one to
 * one by name. parse sends null and every unlisted GraphQL value to UNKNOWN, and serialize sends
 * null and every unlisted app value to UNKNOWN__, Apollo's constant for values outside the known
 * schema, so neither direction throws.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.enums.ThreadElementStatus

import app.model.ThreadElementStatus2

object ThreadElementStatusParser {
    fun parse(status: ThreadElementStatus2?): ThreadElementStatus {
        // Null and any constant not listed, UNKNOWN__ included, fall to the else branch:
        // parse(null) and parse(ThreadElementStatus2.UNKNOWN__) both give
        // ThreadElementStatus.UNKNOWN.
        return when (status) {
            ThreadElementStatus2.API_DEMAND -> ThreadElementStatus.API_DEMAND
            ThreadElementStatus2.API_DISCUSS -> ThreadElementStatus.API_DISCUSS
            ThreadElementStatus2.API_EXPIRE -> ThreadElementStatus.API_EXPIRE
            ThreadElementStatus2.API_SEARCH_CANCEL -> ThreadElementStatus.API_SEARCH_CANCEL
            ThreadElementStatus2.ACCEPT -> ThreadElementStatus.ACCEPT
            ThreadElementStatus2.CANCEL -> ThreadElementStatus.CANCEL
            ThreadElementStatus2.DEMAND -> ThreadElementStatus.DEMAND
            ThreadElementStatus2.DISCUSS -> ThreadElementStatus.DISCUSS
            ThreadElementStatus2.ERROR -> ThreadElementStatus.ERROR
            ThreadElementStatus2.EXPIRE -> ThreadElementStatus.EXPIRE
            ThreadElementStatus2.FINISH -> ThreadElementStatus.FINISH
            ThreadElementStatus2.INCONCLUSIVE -> ThreadElementStatus.INCONCLUSIVE
            ThreadElementStatus2.NOTIF -> ThreadElementStatus.NOTIF
            ThreadElementStatus2.OVERRIDE -> ThreadElementStatus.OVERRIDE
            ThreadElementStatus2.REFUSE -> ThreadElementStatus.REFUSE
            ThreadElementStatus2.START -> ThreadElementStatus.START
            ThreadElementStatus2.TO_ADJUST -> ThreadElementStatus.TO_ADJUST
            ThreadElementStatus2.WAITING_PREMIUM -> ThreadElementStatus.WAITING_PREMIUM
            ThreadElementStatus2.WAITING -> ThreadElementStatus.WAITING
            else -> ThreadElementStatus.UNKNOWN
        }
    }

    /**
     * Must stay the mirror of parse: a constant added to one enum without a branch in both
     * functions falls to the fallback, so a new app status would be sent as UNKNOWN__ and read
     * back as UNKNOWN.
     */
    fun serialize(status: ThreadElementStatus?): ThreadElementStatus2 {
        // The app's UNKNOWN and null both reach the else branch, so the round trip UNKNOWN to
        // UNKNOWN__ to UNKNOWN stays stable.
        return when (status) {
            ThreadElementStatus.API_DEMAND -> ThreadElementStatus2.API_DEMAND
            ThreadElementStatus.API_DISCUSS -> ThreadElementStatus2.API_DISCUSS
            ThreadElementStatus.API_EXPIRE -> ThreadElementStatus2.API_EXPIRE
            ThreadElementStatus.API_SEARCH_CANCEL -> ThreadElementStatus2.API_SEARCH_CANCEL
            ThreadElementStatus.ACCEPT -> ThreadElementStatus2.ACCEPT
            ThreadElementStatus.CANCEL -> ThreadElementStatus2.CANCEL
            ThreadElementStatus.DEMAND -> ThreadElementStatus2.DEMAND
            ThreadElementStatus.DISCUSS -> ThreadElementStatus2.DISCUSS
            ThreadElementStatus.ERROR -> ThreadElementStatus2.ERROR
            ThreadElementStatus.EXPIRE -> ThreadElementStatus2.EXPIRE
            ThreadElementStatus.FINISH -> ThreadElementStatus2.FINISH
            ThreadElementStatus.INCONCLUSIVE -> ThreadElementStatus2.INCONCLUSIVE
            ThreadElementStatus.NOTIF -> ThreadElementStatus2.NOTIF
            ThreadElementStatus.OVERRIDE -> ThreadElementStatus2.OVERRIDE
            ThreadElementStatus.REFUSE -> ThreadElementStatus2.REFUSE
            ThreadElementStatus.START -> ThreadElementStatus2.START
            ThreadElementStatus.TO_ADJUST -> ThreadElementStatus2.TO_ADJUST
            ThreadElementStatus.WAITING_PREMIUM -> ThreadElementStatus2.WAITING_PREMIUM
            ThreadElementStatus.WAITING -> ThreadElementStatus2.WAITING
            else -> ThreadElementStatus2.UNKNOWN__
        }
    }
}
