/*
 * Parcels a booking payment summary as two Money values, the payment count and each Payment in
 * turn. createFromParcel reads them back by position in the same order, so the writer and the
 * reader must change together.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

data class DeclarationBookingPaymentSummary(
    val leftToPay: Money,
    val totalPaidByPromoCodeAmount: Money,
    val bookingPayments: List<Payment>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        leftToPay.writeToParcel(out, flags)
        // Both amounts are Money, so swapping this write with the one above would not fail but
        // would swap leftToPay and the promo total on read.
        totalPaidByPromoCodeAmount.writeToParcel(out, flags)
        out.writeInt(bookingPayments.size)

        for (item in bookingPayments) {
            item.writeToParcel(out, flags)
        }
    }

    companion object CREATOR: Parcelable.Creator<DeclarationBookingPaymentSummary> {
        override fun createFromParcel(parcel: Parcel): DeclarationBookingPaymentSummary {
            val leftToPay = Money.CREATOR.createFromParcel(parcel)
            val totalPaidByPromoAmount = Money.CREATOR.createFromParcel(parcel)

            // A count of 0 gives an empty list and reads no Payment.
            val bookingPaymentsSize = parcel.readInt()
            val bookingPayments = ArrayList<Payment>(bookingPaymentsSize)
            for (i in 0 until bookingPaymentsSize) {
                bookingPayments.add(Payment.CREATOR.createFromParcel(parcel))
            }

            return DeclarationBookingPaymentSummary(leftToPay, totalPaidByPromoAmount, bookingPayments)
        }

        override fun newArray(size: Int): Array<DeclarationBookingPaymentSummary?> {
            return arrayOfNulls(size)
        }

    }
}
