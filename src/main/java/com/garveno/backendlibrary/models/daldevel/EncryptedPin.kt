/*
 * Holds an encrypted PIN block together with its token and moves both through a Parcel.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable

data class EncryptedPin(
    val encryptedPinBlock: String?,
    val token: String?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The reader takes the strings back by position, so swapping these two writes would
        // silently swap block and token; null strings pass through unchanged.
        out.writeString(encryptedPinBlock)
        out.writeString(token)
    }

    companion object CREATOR : Parcelable.Creator<EncryptedPin> {
        override fun createFromParcel(parcel: Parcel): EncryptedPin {
            return EncryptedPin(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EncryptedPin?> {
            return arrayOfNulls(size)
        }
    }
}
