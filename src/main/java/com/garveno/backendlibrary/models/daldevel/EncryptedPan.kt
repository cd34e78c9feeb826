/*
 * Wraps one encrypted string so it can pass between Android components in a Parcel.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable

data class EncryptedPan(
    val encryptedData: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so this field needs no presence
        // flag, unlike the Money fields in the other models.
        out.writeString(encryptedData)
    }

    companion object CREATOR : Parcelable.Creator<EncryptedPan> {
        override fun createFromParcel(parcel: Parcel): EncryptedPan {
            return EncryptedPan(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EncryptedPan?> {
            return arrayOfNulls(size)
        }
    }
}
