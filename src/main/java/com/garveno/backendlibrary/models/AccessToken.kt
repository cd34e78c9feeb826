/*
 * Carries an access token and its refresh token through an Android Parcel as two strings.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

data class AccessToken(
    val token: String,
    val refreshToken: String
) : Parcelable {
    /**
     * Both strings are read in write order, and the !! throws if the parcel holds null where a
     * string was expected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(refreshToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccessToken> {
        override fun createFromParcel(parcel: Parcel): AccessToken {
            return AccessToken(
                parcel
            )
        }

        override fun newArray(size: Int): Array<AccessToken?> {
            return arrayOfNulls(size)
        }
    }
}
