/*
 * Carries the fields for creating a parent ad and moves them through an Android Parcel.
 * writeToParcel appends each field in a fixed order, and the nested Creator, exposed as CREATOR,
 * reads them back in that same order to rebuild the object. Lists go out as a count followed by
 * their items, enums as their names, and dates as serialized objects. The parcel holds no field
 * names, so any change on one side must be mirrored on the other.
 */
package com.garveno.backendlibrary.models.input

import android.os.Parcel
import android.os.Parcelable

import com.garveno.backendlibrary.models.AdTimeSlot
import com.garveno.backendlibrary.models.Address
import com.garveno.backendlibrary.models.enums.Day
import com.garveno.backendlibrary.models.enums.ParentAdType

import org.joda.time.DateTime

class CreateParentAdInput(
    override val title: String?,
    override val content: String,
    override val address: Address,
    override val startDate: DateTime?,
    override val timeSlots: List<AdTimeSlot>,
    val startTime: DateTime?,
    val duration: Double?,
    val child: List<Int>,
    val parentAdType: ParentAdType,
    val days: List<Day>
) : CreateEmployerAdInput(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(outParcel: Parcel, flags: Int) {
        outParcel.writeString(title)
        outParcel.writeString(content)
        // Address writes its own fields inline here, so Address.CREATOR must consume exactly those
        // bytes before startDate can be read.
        address.writeToParcel(outParcel, flags)
        outParcel.writeSerializable(startDate)
        outParcel.writeInt(timeSlots.size)
        timeSlots.forEach { it.writeToParcel(outParcel, flags) }
        outParcel.writeSerializable(startTime)
        // A presence flag keeps null apart from any real value: null writes only 0, while 1.5
        // writes 1 and then 1.5.
        if (duration == null) {
            outParcel.writeInt(0)
        } else {
            outParcel.writeInt(1)
            outParcel.writeDouble(duration)
        }
        outParcel.writeInt(child.size)
        child.forEach { outParcel.writeInt(it) }
        // Enums travel as their names, so renaming a constant breaks reading data written under
        // the old name.
        outParcel.writeString(parentAdType.name)
        outParcel.writeInt(days.size)
        days.forEach { outParcel.writeString(it.name) }
    }

    class Creator : Parcelable.Creator<CreateParentAdInput> {

        override fun createFromParcel(inParcel: Parcel): CreateParentAdInput {
            val title = inParcel.readString()
            val content = inParcel.readString()!!
            val address = Address.CREATOR.createFromParcel(inParcel)
            val startDate = inParcel.readSerializable() as DateTime?
            val timeSlotsSize = inParcel.readInt()
            val timeSlots = mutableListOf<AdTimeSlot>()
            for (i in 0 until timeSlotsSize) {
                timeSlots.add(AdTimeSlot.CREATOR.createFromParcel(inParcel))
            }
            val startTime = inParcel.readSerializable() as DateTime?
            val duration = if (inParcel.readInt() == 0) null else inParcel.readDouble()
            val childSize = inParcel.readInt()
            val child = mutableListOf<Int>()
            for (i in 0 until childSize) {
                child.add(inParcel.readInt())
            }
            // The !! throws if the stored name is null, and valueOf throws
            // IllegalArgumentException if the name matches no constant.
            val parentAdType = ParentAdType.valueOf(inParcel.readString()!!)
            val dayssize = inParcel.readInt()
            val days = mutableListOf<Day>()
            for (i in 0 until dayssize) {
                days.add(Day.valueOf(inParcel.readString()!!))
            }
            return CreateParentAdInput(title, content, address, startDate, timeSlots, startTime, duration, child, parentAdType, days)
        }

        override fun newArray(size: Int): Array<CreateParentAdInput?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

}
