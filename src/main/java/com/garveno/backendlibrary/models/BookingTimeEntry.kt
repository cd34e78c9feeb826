/*
 * Records one scheduled time entry of a booking, with optional actual start and end times and an
 * optional linked request, and writes it to a Parcel in the order createFromParcel reads it.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.TimeEntryStatus
import org.joda.time.DateTime

data class BookingTimeEntry(val startAt: DateTime?, val endAt: DateTime?, val hours: Double,
                            val status: TimeEntryStatus, val scheduledStartAt: DateTime,
                            val bookingRequest: BookingRequest?,
                            val units: Double): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // DateTime values go through Java serialization; the nullable startAt and endAt are read
        // back with a nullable cast, while scheduledStartAt is cast as non-null.
        out.writeSerializable(startAt)
        out.writeSerializable(endAt)
        out.writeDouble(hours)
        out.writeString(status.name)
        out.writeSerializable(scheduledStartAt)
        // Uses the same 1/0 presence marker as the booking field in BookingRequest, so a missing
        // request takes up just one int.
        if(bookingRequest != null) {
            out.writeInt(1)
            bookingRequest.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        out.writeDouble(units)
    }

    companion object CREATOR : Parcelable.Creator<BookingTimeEntry> {
        override fun createFromParcel(parcel: Parcel): BookingTimeEntry {
            return BookingTimeEntry(parcel.readSerializable() as DateTime?, parcel.readSerializable() as DateTime?,
                    parcel.readDouble(), TimeEntryStatus.valueOf(parcel.readString()!!),
                    parcel.readSerializable() as DateTime,
                    if(parcel.readInt() == 0) null else BookingRequest.CREATOR.createFromParcel(parcel),
                    parcel.readDouble())
        }

        override fun newArray(size: Int): Array<BookingTimeEntry?> {
            return arrayOfNulls(size)
        }
    }
}
