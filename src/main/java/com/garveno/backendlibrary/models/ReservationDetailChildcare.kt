/*
 * A childcare reservation detail that hands its values to ReservationDetail and writes them to a
 * Parcel as an int id, an int flag for regular, and an optional double preceded by a presence int.
 * The Parcel constructor reads the fields back in the same order that writeToParcel writes them.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Contains the detail informations about a childcare reservation
 */
data class ReservationDetailChildcare(
    private val tmpId: Int,
    private val tmpRegular: Boolean,
    private val tmpNumberOfUnits: Double?
) : ReservationDetail(tmpId, tmpRegular, tmpNumberOfUnits) {
    /**
     * For example, null units arrive as a single 0, while 2.5 arrives as 1 then 2.5, and the
     * double is read only after a nonzero marker.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tmpId)
        // The reader treats any nonzero int as true.
        parcel.writeInt(if (tmpRegular) 1 else 0)
        // The marker lets null survive the round trip, since writeDouble has no null value.
        if (tmpNumberOfUnits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(tmpNumberOfUnits)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReservationDetailChildcare> {
            override fun createFromParcel(parcel: Parcel) = ReservationDetailChildcare(parcel)

            override fun newArray(size: Int): Array<ReservationDetailChildcare?> =
                arrayOfNulls(size)
        }
    }
}
