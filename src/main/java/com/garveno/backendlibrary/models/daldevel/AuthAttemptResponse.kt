/*
 * Carries three nullable strings through Android's Parcelable mechanism, writing and reading them
 * in one fixed order so the object survives being passed between components.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable

data class AuthAttemptResponse(
    val message: String?,
    val token: String?,
    val phoneLast2: String?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; swapping two reads would
     * silently put each string into the wrong field.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(token)
        parcel.writeString(phoneLast2)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AuthAttemptResponse> {
        override fun createFromParcel(parcel: Parcel) = AuthAttemptResponse(parcel)

        override fun newArray(size: Int): Array<AuthAttemptResponse?> = arrayOfNulls(size)
    }
}
