package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

/** A locale the backend offers, as the settings query returns it. */
data class Locale(
    val id: Int,
    val code: String,
    val country: String,
    val language: String
) : Parcelable {
    /** The locale's iso code, e.g. "fr_BE": its code. */
    val isoCode: String get() = code

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(code)
        parcel.writeString(country)
        parcel.writeString(language)
    }

    companion object CREATOR : Parcelable.Creator<Locale> {
        override fun createFromParcel(parcel: Parcel): Locale =
            Locale(parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<Locale?> = arrayOfNulls(size)
    }
}
