/*
 * Stores a postal address with coordinates and flattens it into a Parcel as six strings followed
 * by two doubles. The CREATOR companion reads them back in that same order, so reordering either
 * side shifts every later field.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

data class Address(val street: String,
                   val name: String,
                   val countryCode: String,
                   val zipCode: String,
                   val city: String,
                   val country: String,
                   val latitude: Double,
                   val longitude: Double) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(street)
        parcel.writeString(name)
        parcel.writeString(countryCode)
        parcel.writeString(zipCode)
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    companion object CREATOR : Parcelable.Creator<Address> {

        /**
         * All six strings are non-null properties, so writeToParcel never writes a null. Each !!
         * throws if a parcel from another writer holds null in one of these slots.
         */
        override fun createFromParcel(parcel: Parcel): Address = with(parcel) {
            return Address(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readDouble(),
                    readDouble()
            )
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
