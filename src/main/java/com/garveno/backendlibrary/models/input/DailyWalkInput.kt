/*
 * Pairs a day with a walk number and writes both to an Android Parcel, the day by its enum name
 * and then the number.
 */
package com.garveno.backendlibrary.models.input

import android.os.Parcel
import android.os.Parcelable

import com.garveno.backendlibrary.models.enums.Day

class DailyWalkInput(
    val day: Day,
    val walkNumber: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(outParcel: Parcel, flags: Int) {
        outParcel.writeString(day.name)
        outParcel.writeInt(walkNumber)
    }

    class Creator : Parcelable.Creator<DailyWalkInput> {
        override fun createFromParcel(inParcel: Parcel): DailyWalkInput {
            // Kotlin evaluates arguments left to right, so the day's name is read before the Int,
            // which matches the write order.
            return DailyWalkInput(Day.valueOf(inParcel.readString()!!), inParcel.readInt())
        }

        override fun newArray(size: Int): Array<DailyWalkInput?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
