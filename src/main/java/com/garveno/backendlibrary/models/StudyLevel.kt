/*
 * Holds an id and a name and writes them to an Android Parcel as an int then a string.
 * createFromParcel reads them back in that order.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

data class StudyLevel(val id: Int, val name: String) : Parcelable {

    companion object CREATOR : Parcelable.Creator<StudyLevel> {
        override fun createFromParcel(parcel: Parcel): StudyLevel {
            // The !! makes a null name fail here rather than produce a StudyLevel.
            return StudyLevel(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<StudyLevel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

}
