/*
 * Wraps a list of booking requests with a total count kept apart from the list size. The list goes
 * into the Parcel as a length prefix followed by each request inline.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

class BookingConnection(
    val totalCount: Int,
    val edges: List<BookingRequest>
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        Array<BookingRequest>(parcel.readInt(), {BookingRequest.createFromParcel(parcel)}).toList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalCount)
        parcel.writeInt(edges.size)
        edges.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookingConnection> {
        override fun createFromParcel(parcel: Parcel): BookingConnection {
            return BookingConnection(parcel)
        }

        override fun newArray(size: Int): Array<BookingConnection?> {
            return arrayOfNulls(size)
        }
    }
}
