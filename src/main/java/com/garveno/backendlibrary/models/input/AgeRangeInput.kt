/*
 * Carries a minimum and a maximum age as two ints, and writes them into an Android Parcel and
 * reads them back, with ageMin first and ageMax second.
 */
package com.garveno.backendlibrary.models.input

import android.os.Parcel
import android.os.Parcelable

class AgeRangeInput(val ageMin: Int, val ageMax: Int) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AgeRangeInput> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ageMin)
        parcel.writeInt(ageMax)
    }

    class Creator : Parcelable.Creator<AgeRangeInput> {
        /**
         * The ints are read in the order they were written, and both are plain ints, so swapping
         * these reads would silently swap min and max.
         */
        override fun createFromParcel(parcel: Parcel): AgeRangeInput {
            return AgeRangeInput(
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AgeRangeInput?> {
            return arrayOfNulls(size)
        }

    }
}
