/*
 * Carries the optional profile fields used to update the current user, and each one may be null.
 * All five are written as strings in a fixed order, and Creator reads them back by position, so
 * the two sequences must stay aligned.
 */
package com.garveno.backendlibrary.models.input

import android.os.Parcel
import android.os.Parcelable

data class MeUpdateInput(val firstName: String?,
                         val lastName: String?,
                         val email: String?,
                         val phoneNumber: String?,
                         val newPassword: String?): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(email)
        dest.writeString(phoneNumber)
        dest.writeString(newPassword)
    }

    class Creator : Parcelable.Creator<MeUpdateInput> {
        /**
         * Kotlin evaluates the arguments left to right, so the five reads fill firstName,
         * lastName, email, phoneNumber and newPassword in the order they were written.
         */
        override fun createFromParcel(source: Parcel) = MeUpdateInput(
                source.readString(), source.readString(), source.readString(),
                source.readString(), source.readString())

        override fun newArray(size: Int) = arrayOfNulls<MeUpdateInput>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeUpdateInput> = Creator()
    }
}
