/*
 * Pairs an optional regular and an optional punctual reservation cost and parcels them. Each side
 * is written as an int flag, 0 for null or 1 followed by the ReservationCost payload, always
 * regular first and punctual second. The CREATOR reads them back in that same order.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The data class that represents the cost of reservation
 */
class TeacherCosts(
    val regular: ReservationCost?,
    val punctual: ReservationCost?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, a present regular cost and a null punctual cost write 1, the regular payload,
     * then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (regular == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            regular.writeToParcel(parcel, flags)
        }
        if (punctual == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            punctual.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TeacherCosts> = object : Parcelable.Creator<TeacherCosts> {
            override fun createFromParcel(parcel: Parcel): TeacherCosts {
                // Kotlin evaluates these arguments left to right, so the first flag read belongs
                // to regular and the second to punctual, matching the write order.
                return TeacherCosts(if (parcel.readInt() == 0) null else ReservationCost.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else ReservationCost.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<TeacherCosts?> {
                return arrayOfNulls(size)
            }
        }
    }
}
