/*
 * Holds a promo code applied to a user's reservation as an immutable parcelable value, with its
 * status, the linked code and two remaining balances, either of which may be null.
 */
package com.garveno.backendlibrary.models

import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.UserReservationCodeStatus
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserReservationPromoCode(
    val id: Int,
    val status: UserReservationCodeStatus,

    /**
     * how much credit remaining
     */
    val remainingCredit: Double?,
    /**
     * how much hours remaining
     */
    val remainingHours: Double?,
    val description: String,
    val isHoursPromoCode: Boolean,
    val promoCode: ReservationPromoCode,
) : Parcelable
