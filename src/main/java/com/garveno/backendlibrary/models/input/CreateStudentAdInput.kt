/*
 * Holds the fields for creating a student ad and moves them through an Android Parcel. Beyond the
 * common ad fields, it adds only a list of lesson types. writeToParcel emits the title, content,
 * address, start date, time slots and lesson types in that order. The Creator published as CREATOR
 * reads them back in the same order to rebuild the input.
 */
package com.garveno.backendlibrary.models.input

import android.os.Parcel
import android.os.Parcelable

import com.garveno.backendlibrary.models.AdTimeSlot
import com.garveno.backendlibrary.models.Address
import com.garveno.backendlibrary.models.enums.LessonType

import org.joda.time.DateTime

class CreateStudentAdInput(
    override val title: String?,
    override val content: String,
    override val address: Address,
    override val startDate: DateTime?,
    override val timeSlots: List<AdTimeSlot>,
    val lessonTypes: List<LessonType>
) : CreateEmployerAdInput(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(outParcel: Parcel, flags: Int) {
        // title may be null, but content is non-null and is read back with !!, which throws if the
        // parcel holds null there.
        outParcel.writeString(title)
        outParcel.writeString(content)
        address.writeToParcel(outParcel, flags)
        outParcel.writeSerializable(startDate)
        // Writing the size first tells the reader how many times to loop; with two slots it writes
        // 2 and then each slot's own fields.
        outParcel.writeInt(timeSlots.size)
        timeSlots.forEach { it.writeToParcel(outParcel, flags) }
        outParcel.writeInt(lessonTypes.size)
        lessonTypes.forEach { outParcel.writeString(it.name) }
    }

    class Creator : Parcelable.Creator<CreateStudentAdInput> {

        override fun createFromParcel(inParcel: Parcel): CreateStudentAdInput {
            val title = inParcel.readString()
            val content = inParcel.readString()!!
            val address = Address.CREATOR.createFromParcel(inParcel)
            val startDate = inParcel.readSerializable() as DateTime?
            val timeSlotsSize = inParcel.readInt()
            val timeSlots = mutableListOf<AdTimeSlot>()
            for (i in 0 until timeSlotsSize) {
                timeSlots.add(AdTimeSlot.CREATOR.createFromParcel(inParcel))
            }
            val lessonTypesSize = inParcel.readInt()
            val lessonTypes = mutableListOf<LessonType>()
            for (i in 0 until lessonTypesSize) {
                // Lesson types are stored by name, so valueOf throws if a name no longer matches a
                // LessonType constant.
                lessonTypes.add(LessonType.valueOf(inParcel.readString()!!))
            }
            return CreateStudentAdInput(title, content, address, startDate, timeSlots, lessonTypes)
        }

        override fun newArray(size: Int): Array<CreateStudentAdInput?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
