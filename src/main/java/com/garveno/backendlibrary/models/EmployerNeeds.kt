/*
 * Describes an employer's need: a start date, an optional end date, a regular flag, a number of
 * units and weekly schedule elements. It is sent through a Parcel, and writeToParcel and CREATOR
 * must keep the same field order.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime
import kotlinx.parcelize.parcelableCreator

data class EmployerNeeds(
        val startDate: DateTime,
        val endDate: DateTime?,
        val isRegular: Boolean,
        val numberOfUnits: Double,
        val weeklyScheduleElement: List<WeeklyScheduleElement>
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(startDate)
        // endDate may be null, and writeSerializable accepts null, so no presence flag is used.
        parcel.writeSerializable(endDate)
        parcel.writeInt(if (isRegular) 1 else 0)
        parcel.writeDouble(numberOfUnits)
        // A count followed by the elements lets the reader loop that many times, so zero gives an
        // empty list.
        parcel.writeInt(weeklyScheduleElement.size)
        // Inside the loop, the name refers to each element, not to the list.
        for (weeklyScheduleElement in weeklyScheduleElement) {
            weeklyScheduleElement.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<EmployerNeeds> = object : Parcelable.Creator<EmployerNeeds> {
            override fun createFromParcel(parcel: Parcel): EmployerNeeds {
                val startDate = parcel.readSerializable() as DateTime
                val endDate = parcel.readSerializable() as DateTime?
                val isRegular = parcel.readInt() != 0
                val numberOfUnits = parcel.readDouble()
                val weeklyScheduleElementSize = parcel.readInt()
                val weeklyScheduleElement = mutableListOf<WeeklyScheduleElement>()
                for (i in 0 until weeklyScheduleElementSize) {
                    // kotlinx.parcelize's parcelableCreator looks up WeeklyScheduleElement's
                    // creator. That creator must read exactly what the element's writeToParcel
                    // wrote above.
                    weeklyScheduleElement.add(parcelableCreator<WeeklyScheduleElement>().createFromParcel(parcel))
                }
                return EmployerNeeds(startDate, endDate, isRegular, numberOfUnits, weeklyScheduleElement)
            }

            override fun newArray(size: Int): Array<EmployerNeeds?> {
                return arrayOfNulls(size)
            }
        }
    }
}
