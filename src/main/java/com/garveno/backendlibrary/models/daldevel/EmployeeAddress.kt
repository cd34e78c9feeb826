/*
 * Carries a postal address as six nullable strings and flattens them to and from an Android Parcel
 * in a fixed order.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable

data class EmployeeAddress(
    val line1: String?,
    val line2: String?,
    val city: String?,
    val administrativeArea: String?,
    val postalCode: String?,
    val country: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<EmployeeAddress> {

        /**
         * Reads the six strings in the order writeToParcel writes them, line1 through country.
         * Changing the order on either side would mix up fields without any error.
         */
        override fun createFromParcel(parcel: Parcel): EmployeeAddress {
            return EmployeeAddress(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EmployeeAddress?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(line1)
        parcel.writeString(line2)
        parcel.writeString(city)
        parcel.writeString(administrativeArea)
        parcel.writeString(postalCode)
        parcel.writeString(country)
    }
}
