/*
 * Wraps an optional invoice URL so it can be sent in a Parcel. The string is the only field
 * written and read, and a null url comes back as null.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

data class Invoice(
    val url: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Invoice> {
        override fun createFromParcel(parcel: Parcel): Invoice {
            return Invoice(url = parcel.readString())
        }

        override fun newArray(size: Int): Array<Invoice?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }
}
