/*
 * Carries a child's first and last name with birth and start dates, and flattens them into an
 * Android Parcel; the private Parcel constructor, writeToParcel and CREATOR must all use one field
 * order.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

data class NurseryChild(
        val firstName: String,
        val lastName: String,
        val birthDate: DateTime,
        val startDate: DateTime
) : Parcelable {
    /**
     * Reads the names and then the dates in the order writeToParcel writes them; a null string
     * here throws because of the non-null assertion.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readSerializable() as DateTime,
            parcel.readSerializable() as DateTime) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeSerializable(birthDate)
        parcel.writeSerializable(startDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NurseryChild> {
        override fun createFromParcel(parcel: Parcel): NurseryChild {
            return NurseryChild(parcel)
        }

        override fun newArray(size: Int): Array<NurseryChild?> {
            return arrayOfNulls(size)
        }
    }
}
