/*
 * Pairs a day with start and end times and parcels them, the day by enum name and each DateTime as
 * a Serializable object.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.Day
import org.joda.time.DateTime

data class AdTimeSlot(
    val reservationDate: Day,
    val startHour: DateTime,
    val endHour: DateTime
) : Parcelable {
    /**
     * Joda DateTime implements Serializable, so each object read back is cast straight to
     * DateTime. The read order must match writeToParcel: day, then start, then end.
     */
    constructor(parcel: Parcel) : this(
        Day.valueOf(parcel.readString()!!),
        parcel.readSerializable() as DateTime,
        parcel.readSerializable() as DateTime
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reservationDate.name)
        parcel.writeSerializable(startHour)
        parcel.writeSerializable(endHour)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdTimeSlot> {
        override fun createFromParcel(parcel: Parcel): AdTimeSlot {
            return AdTimeSlot(parcel)
        }

        override fun newArray(size: Int): Array<AdTimeSlot?> {
            return arrayOfNulls(size)
        }
    }
}
