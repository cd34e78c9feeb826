/*
 * Holds an id, a country string and an integer prefix, and writes them to a Parcel as int, string,
 * int in that fixed order.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

data class PhoneFormat(
        val id: Int,
        val country: String,
        val prefix: Int
) : Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them. A null country string fails the !!
     * assertion.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(country)
        parcel.writeInt(prefix)
    }

    companion object CREATOR : Parcelable.Creator<PhoneFormat> {
        override fun createFromParcel(parcel: Parcel): PhoneFormat {
            return PhoneFormat(parcel)
        }

        override fun newArray(i: Int): Array<PhoneFormat?> {
            return arrayOfNulls(i)
        }
    }

}
