/*
 * Pairs an optional regular and an optional punctual Rate and parcels them. Each side is written
 * as an int flag, 0 for null or 1 followed by the Rate payload, regular first and then punctual.
 * The CREATOR reads them back in that same order.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The data class that represents the TeacherRates
 */
class TeacherRates(
    val regular: Rate?,
    val punctual: Rate?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, a null regular rate and a present punctual rate write 0, then 1 and the
     * punctual payload.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (regular == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            regular.writeToParcel(parcel, flags)
        }
        if (punctual == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            punctual.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TeacherRates> = object : Parcelable.Creator<TeacherRates> {
            override fun createFromParcel(parcel: Parcel): TeacherRates {
                // Arguments are evaluated left to right, so the first flag and payload become
                // regular and the second become punctual, mirroring writeToParcel.
                return TeacherRates(if (parcel.readInt() == 0) null else Rate.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else Rate.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<TeacherRates?> {
                return arrayOfNulls(size)
            }
        }
    }
}
