/*
 * Holds a tutoring booking request and moves it through an Android Parcel. writeToParcel writes
 * the fields in one fixed order, and CREATOR.createFromParcel reads them back in that same order,
 * so adding, removing or reordering a field means changing both together. Dates go through Java
 * serialization, the time slots are a count followed by each slot, the regular flag is an int, and
 * the lesson type travels as its enum name.
 */
package com.garveno.backendlibrary.models.input

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.AdTimeSlot
import com.garveno.backendlibrary.models.Address
import com.garveno.backendlibrary.models.enums.LessonType
import org.joda.time.DateTime

class TutoringBookingRequestInput(
        override val address: Address,
        override val startDate: DateTime,
        override val startTime: DateTime?,
        override val endDate: DateTime?,
        override val message: String?,
        override val timeSlots: List<AdTimeSlot>,
        val units: Double,
        val regular: Boolean,
        val lessonType: LessonType
): BookingRequestInput(), Parcelable {
    companion object CREATOR : Parcelable.Creator<TutoringBookingRequestInput> {
        override fun createFromParcel(parcel: Parcel): TutoringBookingRequestInput {
            val address = Address.CREATOR.createFromParcel(parcel)
            val startDate = parcel.readSerializable() as DateTime
            // startTime and endDate may be null: readSerializable returns null when null was
            // written, so the cast is to the nullable type.
            val startTime = parcel.readSerializable() as DateTime?
            val endData = parcel.readSerializable() as DateTime?
            val message = parcel.readString()
            // This is the slot count written just before the slots; a count of 3, for example,
            // makes the loop read exactly three AdTimeSlot records.
            val itemsSize = parcel.readInt()
            val items = ArrayList<AdTimeSlot>(itemsSize)
            for (index in 0 until itemsSize) {
                items.add(AdTimeSlot.CREATOR.createFromParcel(parcel))
            }
            val units = parcel.readDouble()
            val regular = (parcel.readInt() != 0)
            // The lesson type is stored by name, so a name that no longer matches a LessonType
            // constant makes valueOf throw.
            val lessonType = LessonType.valueOf(parcel.readString()!!)
            return TutoringBookingRequestInput(address, startDate, startTime, endData, message, items, units, regular, lessonType)
        }

        override fun newArray(size: Int): Array<TutoringBookingRequestInput?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // address is non-nullable in this class, so it is written with no presence flag in front
        // of it.
        address.writeToParcel(dest, flags)
        dest.writeSerializable(startDate)
        dest.writeSerializable(startTime)
        dest.writeSerializable(endDate)
        dest.writeString(message)
        dest.writeInt(timeSlots.size)
        timeSlots.forEach { it.writeToParcel(dest, flags) }
        dest.writeDouble(units)
        dest.writeInt(if (regular) 1 else 0)
        dest.writeString(lessonType.name)
    }
}
