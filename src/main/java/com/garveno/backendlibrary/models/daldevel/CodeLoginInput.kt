/*
 * Carries three nullable strings through an Android Parcel, writing them in declaration order and
 * reading them back in that same order through CREATOR.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable

data class CodeLoginInput(
    val token: String?,
    val providedToken: String?,
    val clientId: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(providedToken)
        parcel.writeString(clientId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CodeLoginInput> {
            // The reads must follow the write order in writeToParcel, since swapping two reads
            // would silently swap the token values.
            override fun createFromParcel(parcel: Parcel): CodeLoginInput =
                CodeLoginInput(parcel.readString(), parcel.readString(), parcel.readString())
            override fun newArray(size: Int): Array<CodeLoginInput?> = arrayOfNulls(size)
        }
    }
}
