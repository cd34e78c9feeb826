/*
 * Pairs a phone number string with its type and flattens both into an Android Parcel. The type
 * goes first, through the type's own parcel methods, and the number follows, so reading must keep
 * that same order.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

import com.garveno.backendlibrary.models.enums.SocialSupportPhoneNumberType

data class SocialSupportPhoneNumber(
    val type: SocialSupportPhoneNumberType,
    val phoneNumber: String,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SocialSupportPhoneNumber> {
        override fun createFromParcel(parcel: Parcel): SocialSupportPhoneNumber {
            // The type is read before the string because writeToParcel writes it first. A null
            // string fails the !! check instead of building the object.
            return SocialSupportPhoneNumber(
                SocialSupportPhoneNumberType.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<SocialSupportPhoneNumber?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        type.writeToParcel(parcel, flags)
        parcel.writeString(phoneNumber)
    }

}
