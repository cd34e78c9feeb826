/*
 * Carries an access token, refresh token, expiry and token type, and converts them to and from an
 * Android Parcel. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them, and CREATOR depends on that order to rebuild instances.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable

data class AccessToken(
    val accessToken: String?,
    val refreshToken: String?,
    val expiresIn: Int?,
    val tokenType: String?
) : Parcelable {
    /**
     * Reads a presence flag before expiresIn: 0 gives null, and anything else means the next int
     * is the value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        parcel.writeString(refreshToken)
        if (expiresIn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expiresIn)
        }
        parcel.writeString(tokenType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccessToken> {
        override fun createFromParcel(parcel: Parcel): AccessToken {
            return AccessToken(parcel)
        }

        override fun newArray(size: Int): Array<AccessToken?> {
            return arrayOfNulls(size)
        }
    }
}
