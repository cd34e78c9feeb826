/*
 * Declares a conversion to FirstContact from a GqlReservationInfo and its
 * TypedFragmentWrapperData, both non-null.
 */
package com.garveno.backendlibrary.models.gqlparser

import reservation.GqlReservationInfo

import com.garveno.backendlibrary.models.FirstContact

object FirstContactParser {
    fun parse(
        info: GqlReservationInfo,
        firstContact: GqlReservationInfo.TypedFragmentWrapperData
    ): FirstContact {
        // Always fails with a NullPointerException.
        throw NullPointerException()
    }
}
