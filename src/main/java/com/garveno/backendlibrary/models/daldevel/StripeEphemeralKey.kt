/*
 * Carries one nullable ephemeral key string through an Android Parcel: writeToParcel writes the
 * string and CREATOR reads it back, so a null key comes back as null.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable

data class StripeEphemeralKey(val ephemeralKey: String?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ephemeralKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it rebuilds the object.
     */
    companion object CREATOR : Parcelable.Creator<StripeEphemeralKey> {
        override fun createFromParcel(parcel: Parcel): StripeEphemeralKey {
            return StripeEphemeralKey(parcel.readString())
        }

        override fun newArray(size: Int): Array<StripeEphemeralKey?> {
            return arrayOfNulls(size)
        }
    }
}
