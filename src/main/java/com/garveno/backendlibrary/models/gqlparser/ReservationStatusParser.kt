/*
 * Translates reservation statuses between the GraphQL enum and the app enum, one at a time or as a
 * list. The thirteen named statuses map one-to-one in both directions, so parse(serialize(s))
 * returns s for each of them. Anything outside that set falls to an unknown constant on either
 * side. Both when expressions end in else, so a constant added to either enum still compiles but
 * maps to unknown until a branch for it is added here.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.enums.ReservationStatus
import app.model.ReservationStatusEnum

object ReservationStatusParser {
    /**
     * Null input or any unlisted GraphQL value gives UNKNOWN. For example, API_EXPIRE gives
     * API_EXPIRE, and null gives UNKNOWN.
     */
    fun parse(status: ReservationStatusEnum?): ReservationStatus =
            when (status) {
                ReservationStatusEnum.DEMAND -> ReservationStatus.DEMAND
                ReservationStatusEnum.ACCEPT -> ReservationStatus.ACCEPT
                ReservationStatusEnum.FINISH -> ReservationStatus.FINISH
                ReservationStatusEnum.REFUSE -> ReservationStatus.REFUSE
                ReservationStatusEnum.DISCUSS -> ReservationStatus.DISCUSS
                ReservationStatusEnum.ERROR -> ReservationStatus.ERROR
                ReservationStatusEnum.EXPIRE -> ReservationStatus.EXPIRE
                ReservationStatusEnum.CANCEL -> ReservationStatus.CANCEL
                ReservationStatusEnum.TO_ADJUST -> ReservationStatus.TO_ADJUST
                ReservationStatusEnum.API_DEMAND -> ReservationStatus.API_DEMAND
                ReservationStatusEnum.API_DISCUSS -> ReservationStatus.API_DISCUSS
                ReservationStatusEnum.API_EXPIRE -> ReservationStatus.API_EXPIRE
                ReservationStatusEnum.API_SEARCH_CANCEL -> ReservationStatus.API_SEARCH_CANCEL
                else -> ReservationStatus.UNKNOWN
            }


    /**
     * UNKNOWN and null both give UNKNOWN__, which parse maps back to UNKNOWN, so UNKNOWN also
     * survives a round trip.
     */
    fun serialize(status: ReservationStatus?): ReservationStatusEnum =
            when (status) {
                ReservationStatus.DEMAND -> ReservationStatusEnum.DEMAND
                ReservationStatus.ACCEPT -> ReservationStatusEnum.ACCEPT
                ReservationStatus.FINISH -> ReservationStatusEnum.FINISH
                ReservationStatus.REFUSE -> ReservationStatusEnum.REFUSE
                ReservationStatus.DISCUSS -> ReservationStatusEnum.DISCUSS
                ReservationStatus.ERROR -> ReservationStatusEnum.ERROR
                ReservationStatus.EXPIRE -> ReservationStatusEnum.EXPIRE
                ReservationStatus.CANCEL -> ReservationStatusEnum.CANCEL
                ReservationStatus.TO_ADJUST -> ReservationStatusEnum.TO_ADJUST
                ReservationStatus.API_DEMAND -> ReservationStatusEnum.API_DEMAND
                ReservationStatus.API_DISCUSS -> ReservationStatusEnum.API_DISCUSS
                ReservationStatus.API_EXPIRE -> ReservationStatusEnum.API_EXPIRE
                ReservationStatus.API_SEARCH_CANCEL -> ReservationStatusEnum.API_SEARCH_CANCEL
                else -> ReservationStatusEnum.UNKNOWN__
            }

    /**
     * Null gives an empty list; otherwise order, size and duplicates are kept. For example,
     * [ACCEPT, UNKNOWN, ACCEPT] gives [ACCEPT, UNKNOWN__, ACCEPT].
     */
    fun serialize(statuses: List<ReservationStatus>?): List<ReservationStatusEnum> {
        return statuses?.map { ReservationStatusParser.serialize(it) }?.toList() ?: listOf()
    }
}
