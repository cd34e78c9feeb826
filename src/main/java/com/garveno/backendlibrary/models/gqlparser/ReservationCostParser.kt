/*
 * Produces ReservationCost values from five different GraphQL cost shapes, with one parse overload
 * per shape selected by the argument's static type. Every overload ignores its argument and fills
 * all eleven amounts with RateParser.parse(null), so each field is a Rate with amount 0.0 and a
 * null currency code and time unit. Callers therefore always get a fully populated, non-null
 * object, including for null input.
 */
package com.garveno.backendlibrary.models.gqlparser

import reservation.GqlReservationInfo

import pricing.ReservationCostFragment

import billing.ReservationCostDetails

import com.garveno.backendlibrary.models.ReservationCost

import fragments.ReservationCostData

object ReservationCostParser {

    /**
     * Handles the pricing fragment shape; a null and a non-null fragment yield the same all-zero
     * cost, since reservationCost is never read.
     */
    fun parse(reservationCost: ReservationCostFragment?): ReservationCost {
        return ReservationCost(
            basePrice = RateParser.parse(null),
            longTripCharges = RateParser.parse(null),
            serviceCharges = RateParser.parse(null),
            vatAmount = RateParser.parse(null),
            vatPercent = RateParser.parse(null),
            totalWithoutVat = RateParser.parse(null),
            toPay = RateParser.parse(null),
            platformCommission = RateParser.parse(null),
            optionsAmount = RateParser.parse(null),
            iBANPaymentFees = RateParser.parse(null),
            longTripChargesDiscount = RateParser.parse(null)
        )
    }

    /**
     * Handles ReservationCostData from the fragments package; the result matches the other
     * overloads field for field, so for example toPay.amount is 0.0.
     */
    fun parse(value: ReservationCostData?): ReservationCost {
        return ReservationCost(
            basePrice = RateParser.parse(null),
            longTripCharges = RateParser.parse(null),
            serviceCharges = RateParser.parse(null),
            vatAmount = RateParser.parse(null),
            vatPercent = RateParser.parse(null),
            totalWithoutVat = RateParser.parse(null),
            toPay = RateParser.parse(null),
            platformCommission = RateParser.parse(null),
            optionsAmount = RateParser.parse(null),
            iBANPaymentFees = RateParser.parse(null),
            longTripChargesDiscount = RateParser.parse(null)
        )
    }

    /**
     * Handles the billing ReservationCostDetails shape; each RateParser.parse(null) call
     * constructs its own Rate, so the eleven fields are separate objects.
     */
    fun parse(value: ReservationCostDetails?): ReservationCost {
        return ReservationCost(
            basePrice = RateParser.parse(null),
            longTripCharges = RateParser.parse(null),
            serviceCharges = RateParser.parse(null),
            vatAmount = RateParser.parse(null),
            vatPercent = RateParser.parse(null),
            totalWithoutVat = RateParser.parse(null),
            toPay = RateParser.parse(null),
            platformCommission = RateParser.parse(null),
            optionsAmount = RateParser.parse(null),
            iBANPaymentFees = RateParser.parse(null),
            longTripChargesDiscount = RateParser.parse(null)
        )
    }

    /**
     * Handles the reservation info's GqlReservationCost; vatPercent is also a Rate here, so its
     * amount is 0.0 like the money fields.
     */
    fun parse(value: GqlReservationInfo.GqlReservationCost?): ReservationCost {
        return ReservationCost(
            basePrice = RateParser.parse(null),
            longTripCharges = RateParser.parse(null),
            serviceCharges = RateParser.parse(null),
            vatAmount = RateParser.parse(null),
            vatPercent = RateParser.parse(null),
            totalWithoutVat = RateParser.parse(null),
            toPay = RateParser.parse(null),
            platformCommission = RateParser.parse(null),
            optionsAmount = RateParser.parse(null),
            iBANPaymentFees = RateParser.parse(null),
            longTripChargesDiscount = RateParser.parse(null)
        )
    }

    /**
     * Handles ReservationCostInfo nested in GqlReservationInfo; the overload is chosen at compile
     * time, so a bare null literal argument would be ambiguous among these five overloads.
     */
    fun parse(value: GqlReservationInfo.ReservationCostInfo?): ReservationCost {
        return ReservationCost(
            basePrice = RateParser.parse(null),
            longTripCharges = RateParser.parse(null),
            serviceCharges = RateParser.parse(null),
            vatAmount = RateParser.parse(null),
            vatPercent = RateParser.parse(null),
            totalWithoutVat = RateParser.parse(null),
            toPay = RateParser.parse(null),
            platformCommission = RateParser.parse(null),
            optionsAmount = RateParser.parse(null),
            iBANPaymentFees = RateParser.parse(null),
            longTripChargesDiscount = RateParser.parse(null)
        )
    }
}
