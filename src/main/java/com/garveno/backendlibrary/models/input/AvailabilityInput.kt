/*
 * Pairs a Day with a TimeSlotEnum. Both are parceled as their enum constant names, and the Creator
 * turns those names back into constants with valueOf.
 */
package com.garveno.backendlibrary.models.input

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.Day
import com.garveno.backendlibrary.models.enums.TimeSlotEnum

data class AvailabilityInput(
    val dayId: Day,
    val timeId: TimeSlotEnum
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvailabilityInput> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dayId.name)
        parcel.writeString(timeId.name)
    }

    class Creator : Parcelable.Creator<AvailabilityInput> {
        override fun createFromParcel(parcel: Parcel): AvailabilityInput {
            // A null string fails the !! check. A name that matches no constant makes valueOf
            // throw, so the writer and the reader need the same enum definitions.
            return AvailabilityInput(
                Day.valueOf(parcel.readString()!!),
                TimeSlotEnum.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<AvailabilityInput?> {
            return arrayOfNulls(size)
        }

    }
}
