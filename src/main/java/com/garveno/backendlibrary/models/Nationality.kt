/*
 * Pairs a nationality id with its name and writes them to a parcel as an int followed by a string,
 * which CREATOR reads back in the same order.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

data class Nationality(
        val id: Int,
        val name: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeString(this.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Nationality> = object : Parcelable.Creator<Nationality> {
            override fun createFromParcel(source: Parcel): Nationality = Nationality(source.readInt(), source.readString()!!)
            override fun newArray(size: Int): Array<Nationality?> = arrayOfNulls(size)
        }
    }
}
