/*
 * Gives a Parcelable billing interval that travels as its constant name.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable

enum class TimeInterval : Parcelable {
    YEARLY,
    MONTHLY,
    UNKNOWN;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimeInterval> {
        override fun createFromParcel(parcel: Parcel): TimeInterval {
            // A name that is not one of the three constants makes valueOf throw, and a null string
            // makes the !! throw.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TimeInterval?> {
            return arrayOfNulls(size)
        }
    }
}
