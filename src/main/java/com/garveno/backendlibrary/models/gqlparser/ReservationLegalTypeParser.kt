/*
 * Converts reservation legal types between the GraphQL enum and the app enum in both directions.
 * Only AE and PE carry across; everything else collapses to an unknown constant.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.enums.ReservationLegalType
import app.model.ReservationLegalTypeEnum

object ReservationLegalTypeParser {
    /**
     * Null, or any value other than AE and PE, gives UNKNOWN.
     */
    fun parse(value: ReservationLegalTypeEnum?): ReservationLegalType =
            when (value) {
                ReservationLegalTypeEnum.AE -> ReservationLegalType.AE
                ReservationLegalTypeEnum.PE -> ReservationLegalType.PE
                else -> ReservationLegalType.UNKNOWN
            }


    /**
     * UNKNOWN and null both give UNKNOWN__, which parse turns back into UNKNOWN.
     */
    fun serialize(value: ReservationLegalType?): ReservationLegalTypeEnum =
            when (value) {
                ReservationLegalType.AE -> ReservationLegalTypeEnum.AE
                ReservationLegalType.PE -> ReservationLegalTypeEnum.PE
                else -> ReservationLegalTypeEnum.UNKNOWN__
            }

}
