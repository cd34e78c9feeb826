/*
 * Holds a start and an end DateTime and parcels both through Java serialization. start is written
 * before end, so createFromParcel must read them back in that same order.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

import org.joda.time.DateTime

/**
 * Time interval defined by a start and an end
 */
data class TimeInterval(
    val start: DateTime,
    val end: DateTime
) : Parcelable {

    /**
     * Parcelable implementation
     */

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(this.start)
        parcel.writeSerializable(this.end)
    }

    class Creator : Parcelable.Creator<TimeInterval> {
        override fun createFromParcel(parcel: Parcel): TimeInterval {
            return TimeInterval(
                start = parcel.readSerializable() as DateTime,
                end = parcel.readSerializable() as DateTime
            )
        }

        /**
         * newArray only allocates an array of nulls of the requested size, which the caller then
         * fills.
         */
        override fun newArray(size: Int): Array<TimeInterval?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeInterval> = Creator()
    }
}
