/*
 * Holds one revenue bracket with an optional upper bound and moves it through Android Parcels.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

data class RevenueRange(
    val index       : Int,
    val minAmount   : Int,
    val maxAmount   : Int?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
        dest.writeInt(minAmount)


        // The presence flag 1 is written while the argument is being evaluated, so a non-null
        // bound lands as 1 and then the value. For example, maxAmount 5000 writes 1 then 5000, and
        // null writes just 0, which matches the reader.
        dest.writeInt(
            if(maxAmount == null)
                0
            else {
                dest.writeInt(1)
                maxAmount
            }
        )
    }

    companion object {

        @JvmField
        val CREATOR = object: Parcelable.Creator<RevenueRange> {
            override fun createFromParcel(source: Parcel): RevenueRange {
                return RevenueRange(
                    source.readInt(),
                    source.readInt(),

                    if(source.readInt() == 0) null else source.readInt()
                )
            }

            override fun newArray(size: Int): Array<RevenueRange?> {
                return arrayOfNulls(size)
            }
        }

    }
}
