/*
 * Describes a subscription plan with a nullable id, a Money price, and nullable duration and
 * currency strings. It writes them to a Parcel in the order id, price, duration, currency.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import duration.DurationParser

data class PremiumSubscriptionType(
        val id: String?,
        val price: Money,
        val duration: String?,
        val currency: String?
) : Parcelable {

    /**
     * Recomputed on every access by passing duration to DurationParser.toMonths. It is null when
     * duration is null and is never written to the parcel.
     */
    val monthQuantityDuration: Int? get() = duration?.let { DurationParser.toMonths(it) }

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            Money.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Money is written inline, so the constructor must read it at this same position through
        // Money.CREATOR.createFromParcel.
        price.writeToParcel(parcel, flags)
        parcel.writeString(duration)
        parcel.writeString(currency)
    }

    companion object CREATOR : Parcelable.Creator<PremiumSubscriptionType> {
        override fun createFromParcel(parcel: Parcel): PremiumSubscriptionType {
            return PremiumSubscriptionType(parcel)
        }

        override fun newArray(i: Int): Array<PremiumSubscriptionType?> {
            return arrayOfNulls(i)
        }
    }

}
