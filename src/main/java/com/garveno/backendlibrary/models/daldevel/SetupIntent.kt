/*
 * Wraps one nullable client secret so it can pass through an Android Parcel as a single string,
 * written by writeToParcel and read back by the Creator.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable

data class SetupIntent(val clientSecret: String?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(clientSecret)
    }

    /**
     * Reads back the one string that writeToParcel wrote, so a null secret stays null after the
     * round trip.
     */
    class Creator : Parcelable.Creator<SetupIntent> {
        override fun createFromParcel(parcel: Parcel): SetupIntent {
            return SetupIntent(parcel.readString())
        }

        override fun newArray(size: Int): Array<SetupIntent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SetupIntent> = Creator()
    }
}
