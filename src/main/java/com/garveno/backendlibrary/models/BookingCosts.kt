/*
 * Holds four Rate amounts for a booking, with and without helps applied, and flattens them into a
 * Parcel; createFromParcel must read the fields in the same order they are written.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

data class BookingCosts(val unitCostAfterHelps: Rate, val unitCost: Rate, val totalCost: Rate,
                        val totalCostAfterHelps: Rate): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each Rate is written inline with no type header, in the order unitCostAfterHelps,
        // unitCost, totalCost, totalCostAfterHelps, which the constructor arguments below mirror;
        // swapping any two would silently mix up the amounts.
        unitCostAfterHelps.writeToParcel(out, flags)
        unitCost.writeToParcel(out, flags)
        totalCost.writeToParcel(out, flags)
        totalCostAfterHelps.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookingCosts> {
        override fun createFromParcel(parcel: Parcel): BookingCosts {
            return BookingCosts(Rate.CREATOR.createFromParcel(parcel), Rate.CREATOR.createFromParcel(parcel),
                    Rate.CREATOR.createFromParcel(parcel), Rate.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<BookingCosts?> {
            return arrayOfNulls(size)
        }
    }
}
