/*
 * Moves an optional start and end DateTime through an Android Parcel using Java serialization, so
 * either bound may be null.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable

import org.joda.time.DateTime

data class DateRange(
    val fromDate: DateTime?,
    val toDate: DateTime?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeSerializable accepts null and readSerializable returns null for it, which the
        // nullable casts in createFromParcel allow.
        parcel.writeSerializable(fromDate)
        parcel.writeSerializable(toDate)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DateRange> {
            override fun createFromParcel(parcel: Parcel): DateRange = DateRange(
                parcel.readSerializable() as DateTime?,
                parcel.readSerializable() as DateTime?
            )
            override fun newArray(size: Int): Array<DateRange?> = arrayOfNulls(size)
        }
    }
}
