package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

/**
 * Error exception for reservation.
 *
 * @constructor Error exception for reservation.
 * @param code Error code.
 * @param message Error message.
 * @param additionalData Additional error data.
 */
class ApiExceptionReservation(
    code: Int,
    message: String,
    additionalData: Map<String, Any>
) : ApiErrorException(code, message, additionalData) {

    /**
     * The type is the class's simple name, so renaming the class changes this value.
     */
    override fun getType() = ApiExceptionReservation::class.simpleName ?: ""

    override fun getLocalizedMessage(context: Context): String {
        // INVALID_RESERVATION_FOR_ACTION (0) has no branch of its own, so it, any negative code
        // and any code above 4 all get the generic reservation message.
        return when (code) {
            RESERVATION_EXPIRED -> {
                context.getString(StringIdResources.errorReservationExpired)
            }
            INVALID_STATUS_RESERVATION -> {
                context.getString(StringIdResources.errorInvalidStatusReservation)
            }
            RESERVATION_ADJUSTED -> {
                context.getString(StringIdResources.errorReservationAdjusted)
            }
            // Not found uses the shared errorNotFound string rather than a reservation-specific
            // one.
            RESERVATION_NOT_FOUND -> {
                context.getString(StringIdResources.errorNotFound)
            }
            else -> {
                context.getString(StringIdResources.errorReservation)
            }
        }
    }

    companion object {
        /** Constant key for reservation invalid for the requested action. */
        const val INVALID_RESERVATION_FOR_ACTION = 0
        /** Constant key for reservation expired errors. */
        const val RESERVATION_EXPIRED = 1
        /**
         * Reservation does not have validated status errors. For example, you cannot finish a pending
         * reservation.
         */
        const val INVALID_STATUS_RESERVATION = 2
        /** Constant key for adjusted reservation. */
        const val RESERVATION_ADJUSTED = 3
        /** Constant key for reservation not found. */
        const val RESERVATION_NOT_FOUND = 4
    }
}
