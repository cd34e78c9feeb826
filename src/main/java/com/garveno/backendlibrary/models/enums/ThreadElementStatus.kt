/*
 * Thread element states; its names include every ReservationStatus name, plus START, WAITING and
 * others.
 */
package com.garveno.backendlibrary.models.enums

enum class ThreadElementStatus {
    START, WAITING, DEMAND, ACCEPT, FINISH, REFUSE, DISCUSS, ERROR, EXPIRE, CANCEL, WAITING_PREMIUM,
    NOTIF, TO_ADJUST, INCONCLUSIVE, OVERRIDE, API_DEMAND, API_DISCUSS, API_EXPIRE, API_SEARCH_CANCEL, UNKNOWN
}
