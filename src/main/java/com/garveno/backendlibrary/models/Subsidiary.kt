/*
 * Carries a subsidiary's id and name through an Android Parcel, writing the id first and then the
 * name, and reading them back in that order; the name is read with !!, so it must not be null.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

data class Subsidiary(val id: Int, val name: String) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Subsidiary> {
        override fun createFromParcel(parcel: Parcel): Subsidiary {
            return Subsidiary(parcel)
        }

        override fun newArray(size: Int): Array<Subsidiary?> {
            return arrayOfNulls(size)
        }
    }
}
