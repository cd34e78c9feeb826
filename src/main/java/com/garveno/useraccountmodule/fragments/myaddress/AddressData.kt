/*
 * Holds a postal address and makes it Parcelable by hand so it can be put into a Bundle.
 * writeToParcel and createFromParcel must keep the same field order.
 */
package com.garveno.useraccountmodule.fragments.myaddress

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AddressData(
    val address: String,
    val addressComplementary: String?,
    val postalCode: String,
    val city: String,
    val country: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(addressComplementary)
        parcel.writeString(postalCode)
        parcel.writeString(city)
        parcel.writeString(country)
    }

    class Creator : Parcelable.Creator<AddressData> {
        /**
         * Reads the fields in the order writeToParcel wrote them. Only addressComplementary may
         * come back null.
         */
        override fun createFromParcel(parcel: Parcel): AddressData = AddressData(
            address = parcel.readString()!!,
            addressComplementary = parcel.readString(),
            postalCode = parcel.readString()!!,
            city = parcel.readString()!!,
            country = parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<AddressData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressData> = Creator()
    }
}
