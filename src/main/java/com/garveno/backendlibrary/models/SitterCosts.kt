/*
 * Holds the optional regular, punctual and childminder ReservationCost entries of a sitter ad and
 * parcels them for SitterAd, which writes it last. Each entry is written as a 0/1 flag followed,
 * when the flag is 1, by the cost itself. Creator reads the three entries back in the same order.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

class SitterCosts(
    val regular: ReservationCost?,
    val punctual: ReservationCost?,
    val childminder: ReservationCost?
) : Parcelable {

    /**
     * The order regular, punctual, childminder must match the constructor argument order in
     * createFromParcel. For example, an absent regular cost with the other two present writes 0,
     * 1, cost, 1, cost.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (regular == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            regular.writeToParcel(parcel, flags)
        }
        if (punctual == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            punctual.writeToParcel(parcel, flags)
        }
        if (childminder == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            childminder.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<SitterCosts> {

        /**
         * Create a new [SitterCosts] instance from [parcel].
         *
         * @param parcel the parcel instance from where to retrieve the information.
         * @return a new [SitterCosts] instance.
         */
        override fun createFromParcel(parcel: Parcel): SitterCosts {
            return SitterCosts(
                if (parcel.readInt() == 0) null else ReservationCost.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ReservationCost.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ReservationCost.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SitterCosts?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SitterCosts> = Creator()
    }

    override fun describeContents(): Int = 0
}
