/*
 * Converts lists of promo-code query results, either user promo codes or free-credit codes, into
 * UserReservationPromoCode lists through private per-item parsers.
 */
package com.garveno.backendlibrary.models.gqlparser

import promocode.UserPromoCode
import freecredit.FreeCreditPromoCode
import com.garveno.backendlibrary.models.UserReservationPromoCode
import com.garveno.backendlibrary.models.enums.UserReservationCodeStatus

object UserReservationPromoCodeParser {

    /**
     * A null list gives an empty list. Otherwise the output has one entry per input, in the same
     * order.
     */
    fun parse(userPromoCode: List<UserPromoCode>?): List<UserReservationPromoCode> {
        if (userPromoCode == null) return emptyList()
        return userPromoCode.map {
            parse(it)
        }.toList()
    }

    /**
     * Same contract as the list parse above, for free-credit codes. The private overload is chosen
     * by the element type.
     */
    fun parseFreeCredit(userPromoCodes: List<FreeCreditPromoCode>?): List<UserReservationPromoCode> {
        if (userPromoCodes == null) return emptyList()
        return userPromoCodes.map {
            parse(it)
        }.toList()
    }

    private fun parse(userPromoCode: UserPromoCode?): UserReservationPromoCode {
        return UserReservationPromoCode(
            id = 0,
            status = UserReservationCodeStatusParser.parse(null),
            startDate = null,
            endDate = null,
            promoCode = "",
            used = false,
            promoCodeSchema = ReservationPromoCodeParser.parse(null)
        )
    }

    private fun parse(userPromoCode: FreeCreditPromoCode?): UserReservationPromoCode {
        // Both item parsers end with status UNKNOWN. This one sets it directly, while the other
        // passes null to UserReservationCodeStatusParser, which maps null to UNKNOWN.
        return UserReservationPromoCode(
            id = 0,
            status = UserReservationCodeStatus.UNKNOWN,
            startDate = null,
            endDate = null,
            promoCode = "",
            used = false,
            promoCodeSchema = ReservationPromoCodeParser.parse(null)
        )
    }
}
