/*
 * Holds five yes/no service flags and passes them through an Android Parcel, writing each flag as
 * the int 1 or 0.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

data class AEStatuses(
    val childcare: Boolean,
    val petcare: Boolean,
    val housekeeping: Boolean,
    val tutoring: Boolean,
    val elderlycare: Boolean
) : Parcelable {
    /**
     * The ints are read in exactly the order writeToParcel writes them, and any nonzero value
     * counts as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    /**
     * Adding or reordering a flag means changing this order and the parcel constructor together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (childcare) 1 else 0)
        parcel.writeInt(if (petcare) 1 else 0)
        parcel.writeInt(if (housekeeping) 1 else 0)
        parcel.writeInt(if (tutoring) 1 else 0)
        parcel.writeInt(if (elderlycare) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AEStatuses> {
        override fun createFromParcel(parcel: Parcel): AEStatuses {
            return AEStatuses(parcel)
        }

        override fun newArray(size: Int): Array<AEStatuses?> {
            return arrayOfNulls(size)
        }
    }
}
