/*
 * Carries a partial update for a parent ad and moves it through an Android Parcel. The five common
 * fields come first, in the same layout as the other update inputs, followed by startTime,
 * duration, the child list, the ad type and the days. Every nullable value except the serializable
 * dates is preceded by an int flag of 1 or 0. Lists are written as a count followed by their
 * items, and enums as their names. createFromParcel must read in exactly the order that
 * writeToParcel writes.
 */
package com.garveno.backendlibrary.models.input

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.AdTimeSlot
import com.garveno.backendlibrary.models.Address
import com.garveno.backendlibrary.models.enums.Day
import com.garveno.backendlibrary.models.enums.ParentAdType
import org.joda.time.DateTime

class UpdateParentAdInput(
        override val title: String?,
        override val content: String?,
        override val address: Address?,
        override val startDate: DateTime?,
        override val timeSlots: List<AdTimeSlot>?,
        val startTime: DateTime?,
        val duration: Double?,
        val child: List<Int>?,
        val parentAdType: ParentAdType?,
        val days: List<Day>?
): UpdateEmployerAdInput(), Parcelable {
    companion object CREATOR : Parcelable.Creator<UpdateParentAdInput> {
        override fun createFromParcel(parcel: Parcel): UpdateParentAdInput {
            val title = parcel.readString()
            val content = parcel.readString()
            // A flag of 1 means an Address record follows, and 0 means nothing was written for the
            // address.
            val hasAddress = parcel.readInt() != 0
            val address = if (hasAddress) {
                Address.CREATOR.createFromParcel(parcel)
            } else {
                null
            }

            val startDate = parcel.readSerializable() as DateTime?

            val hasTimeSlots = parcel.readInt() != 0
            val timeSlots = if (hasTimeSlots) {
                val itemsSize = parcel.readInt()
                val items = ArrayList<AdTimeSlot>(itemsSize)
                for (index in 0 until itemsSize) {
                    items.add(AdTimeSlot.CREATOR.createFromParcel(parcel))
                }
                items
            } else {
                null
            }

            // startTime is read straight after the time slots to match the write order, and a null
            // value survives through readSerializable.
            val startTime = parcel.readSerializable() as DateTime?

            val hasDuration = parcel.readInt() != 0
            // A Double cannot be written as null, so the flag decides whether a double follows.
            // For example, a flag of 0 leaves duration null, and the next int read is the child
            // flag.
            val duration = if (hasDuration) {
                parcel.readDouble()
            } else {
                null
            }

            val hasChild = parcel.readInt() != 0
            // The child entries are plain ints, written as a count followed by each value.
            val child = if (hasChild) {
                val itemsSize = parcel.readInt()
                val items = ArrayList<Int>(itemsSize)
                for (index in 0 until itemsSize) {
                    items.add(parcel.readInt())
                }
                items
            } else {
                null
            }

            val hasParentAdType = parcel.readInt() != 0
            val parentAdType = if (hasParentAdType) {
                ParentAdType.valueOf(parcel.readString()!!)
            } else {
                null
            }

            val hasDays = parcel.readInt() != 0
            // The range bound calls parcel.readInt() once, when the loop starts, so the count is
            // read a single time before the day names.
            val days = if(hasDays) {
                mutableListOf<Day>().also {
                    for(i in 0 until parcel.readInt()) {
                        it.add(Day.valueOf(parcel.readString()!!))
                    }
                }
            } else null

            return UpdateParentAdInput(title, content, address, startDate, timeSlots, startTime,
                    duration, child, parentAdType, days)
        }

        override fun newArray(size: Int): Array<UpdateParentAdInput?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Each flag is written immediately before its value and must line up with the position where
     * the reader expects it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(content)
        dest.writeInt(if (address != null) 1 else 0)
        address?.let { it.writeToParcel(dest, flags) }
        dest.writeSerializable(startDate)
        dest.writeInt(if(timeSlots != null) 1 else 0)
        timeSlots?.let {
            dest.writeInt(it.size)
            it.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeSerializable(startTime)
        dest.writeInt(if (duration != null) 1 else 0)
        duration?.let { dest.writeDouble(duration) }
        dest.writeInt(if(child != null) 1 else 0)
        child?.let {
            dest.writeInt(it.size)
            it.forEach { dest.writeInt(it) }
        }
        dest.writeInt(if(parentAdType != null) 1 else 0)
        // The ad type is written as its name and read back with ParentAdType.valueOf.
        parentAdType?.let { dest.writeString(it.name) }
        dest.writeInt(if(days != null) 1 else 0)
        days?.let {
            dest.writeInt(it.size)
            it.forEach { dest.writeString(it.name) }
        }
    }
}
