/*
 * Holds browser and screen properties in a Parcelable data class. The two flags are written as
 * ints, and every field goes out in declaration order so the Creator can rebuild the object by
 * position.
 */
package com.garveno.backendlibrary.models.input

import android.os.Parcel
import android.os.Parcelable

data class BrowserInfoInput(
    val javaEnabled: Boolean,
    val javascriptEnabled: Boolean,
    val language: String,
    val colorDepth: Int,
    val screenHeight: Int,
    val screenWidth: Int,
    val timeZoneOffset: Int
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrowserInfoInput> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if(javaEnabled) 1 else 0)
        parcel.writeInt(if(javascriptEnabled) 1 else 0)
        parcel.writeString(language)
        parcel.writeInt(colorDepth)
        parcel.writeInt(screenHeight)
        parcel.writeInt(screenWidth)
        parcel.writeInt(timeZoneOffset)
    }

    class Creator : Parcelable.Creator<BrowserInfoInput> {
        override fun createFromParcel(parcel: Parcel): BrowserInfoInput {
            // Arguments are read in exactly the order writeToParcel wrote them. language must not
            // be null, or the !! throws.
            return BrowserInfoInput(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BrowserInfoInput?> {
            return arrayOfNulls(size)
        }

    }
}
