/*
 * Identifies a booking by id, with its status, and writes both to a Parcel as an int followed by
 * the status constant name.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.BookingStatus

data class Booking(
    val id: Int,
    val status: BookingStatus
    ) : Parcelable {
    /**
     * Reads in write order, and valueOf throws on an unknown status name, while a null string
     * fails the !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        BookingStatus.valueOf(parcel.readString()!!)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(status.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Booking> {
        override fun createFromParcel(parcel: Parcel): Booking {
            return Booking(parcel)
        }

        override fun newArray(size: Int): Array<Booking?> {
            return arrayOfNulls(size)
        }
    }
}
