/*
 * Wraps a page of booking requests with a total count, and writes them to a Parcel as the count,
 * the list length, then each request inline.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

class BookingRequestConnection(val totalCount: Int, val edges: List<BookingRequest>): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(totalCount)
        // The length is written because the entries have no type header, so the reader needs it to
        // know how many BookingRequest records to pull.
        out.writeInt(edges.size)
        for(bookingRequest in edges) {
            bookingRequest.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookingRequestConnection> {
        override fun createFromParcel(parcel: Parcel): BookingRequestConnection {
            val totalCount = parcel.readInt()
            val size = parcel.readInt()
            val edges = ArrayList<BookingRequest>(size)
            // When size is 0 the range 0..-1 is empty, so the loop adds nothing and an empty list
            // is returned.
            for(i in 0..size-1) {
                edges.add(BookingRequest.CREATOR.createFromParcel(parcel))
            }
            return BookingRequestConnection(totalCount, edges)
        }

        override fun newArray(size: Int): Array<BookingRequestConnection?> {
            return arrayOfNulls(size)
        }
    }
}
