/*
 * Describes a purchasable plan, with its period string, prices and optional booking promo, and
 * parcels it for Android. The constructor and writeToParcel share one field order; only
 * bookingPromo uses a presence flag. The two helper methods derive values without changing the
 * stored fields.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import duration.DurationParser

data class SubscriptionPlan(
    val id: String,
    val period: String,
    val originalPrice: Money,
    val discountedPrice: Money,
    val bookingPromo: Money?,
    val applicableBookingPromo: String?
) : Parcelable {
    /**
     * id and period are read with !!, so a null string in those slots throws a
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        Money.CREATOR.createFromParcel(parcel),
        Money.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) Money.CREATOR.createFromParcel(parcel) else null,
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(period)
        originalPrice.writeToParcel(parcel, flags)
        discountedPrice.writeToParcel(parcel, flags)
        if (bookingPromo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bookingPromo.writeToParcel(parcel, flags)
        }
        // This is written as a nullable string with no flag, and readString gives null back for
        // it.
        parcel.writeString(applicableBookingPromo)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This builds a new Money whose amount is originalPrice.amount divided by 100, keeping the
     * same currency code.
     */
    fun getOriginalPriceWithRightUnit(): Money {
        return Money(originalPrice.amount / 100, originalPrice.currencyCode)
    }

    /**
     * The result is null whenever DurationParser.toMonths returns no month count for the period
     * string.
     */
    fun getMonthQuantityDuration(): Int? {
        return DurationParser.toMonths(period)
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionPlan> {
        override fun createFromParcel(parcel: Parcel): SubscriptionPlan {
            return SubscriptionPlan(parcel)
        }

        override fun newArray(size: Int): Array<SubscriptionPlan?> {
            return arrayOfNulls(size)
        }
    }
}
