/*
 * Pairs an id with a name and parcels them as an int then a string; as a plain class rather than a
 * data class, its instances compare by reference.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

class Gender(val id: Int,val name: String): Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }
    class Creator: Parcelable.Creator<Gender> {
        override fun createFromParcel(parcel: Parcel): Gender {
            val _id = parcel.readInt()
            // The name must be non-null; !! throws otherwise.
            val _name = parcel.readString()!!
            return Gender(_id,_name)
        }
        override fun newArray(size: Int): Array<Gender?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Gender> = Gender.Creator()
    }
}
