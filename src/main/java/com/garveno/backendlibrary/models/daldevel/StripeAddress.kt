/*
 * Holds six nullable address text fields and copies them into and out of an Android Parcel as
 * plain strings. writeToParcel and the Creator share one fixed field order.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable

data class StripeAddress(
    val line1: String?,
    val line2: String?,
    val city: String?,
    val administrativeArea: String?,
    val postalCode: String?,
    val country: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let {
            it.writeString(line1)
            it.writeString(line2)
            it.writeString(city)
            it.writeString(administrativeArea)
            it.writeString(postalCode)
            it.writeString(country)
        }
    }

    class Creator : Parcelable.Creator<StripeAddress> {
        /**
         * The six reads fill the constructor arguments left to right, so they map to line1 through
         * country only while writeToParcel keeps the same order. Reordering either side swaps
         * fields without any error.
         */
        override fun createFromParcel(parcel: Parcel): StripeAddress {
            return StripeAddress(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StripeAddress?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StripeAddress> = Creator()
    }
}
