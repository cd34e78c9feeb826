/*
 * Holds three nullable image strings (thumbnail, large and normal) and writes them to a Parcel as
 * three strings in that fixed order.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

data class Photos(
        val thumbnail: String?,
        val large: String?,
        val normal: String?
) : Parcelable {

    /**
     * A null written by writeString comes back as null from readString, so the nullable fields
     * need no separate presence flag.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(thumbnail)
        parcel.writeString(large)
        parcel.writeString(normal)
    }

    companion object CREATOR : Parcelable.Creator<Photos> {
        override fun createFromParcel(parcel: Parcel): Photos {
            return Photos(parcel)
        }

        override fun newArray(i: Int): Array<Photos?> {
            return arrayOfNulls(i)
        }
    }

}
