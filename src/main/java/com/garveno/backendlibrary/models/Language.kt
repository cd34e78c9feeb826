/*
 * Represents a language as an id and a name, and passes it through a Parcel by writing the id and
 * then the name and reading them back in that order. As a plain class it uses reference equality.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

class Language(
    val id: Int,
    val name: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Language> {
        override fun createFromParcel(parcel: Parcel): Language {
            return Language(
                id = parcel.readInt(),
                name = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Language?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }
}
