/*
 * Carries login credentials through Android components by flattening them into a Parcel.
 * writeToParcel writes the four strings in declaration order, and CREATOR reads them back in that
 * same order, so the two must change together.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable

data class LoginInput(
        val email: String?,
        val phoneNumber: String?,
        val password: String,
        val clientId: String?
): Parcelable {

    @Suppress("unused")
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LoginInput> = object :
            Parcelable.Creator<LoginInput> {
            // The password slot is read with !!, so a null string there throws while unparcelling.
            // The other three fields may come back null.
            override fun createFromParcel(source: Parcel): LoginInput =
                    LoginInput(
                            source.readString(),
                            source.readString(),
                            source.readString()!!,
                            source.readString()
                    )

            override fun newArray(size: Int): Array<LoginInput?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeString(phoneNumber)
        dest.writeString(password)
        dest.writeString(clientId)
    }
}
