/*
 * Carries an optional update to a student-lesson ad: any field may be null, and only the fields
 * that are set carry a change. The object is flattened into an Android Parcel with writeToParcel
 * and rebuilt through CREATOR with the private constructor. Both must walk the fields in the same
 * order: nullable values are preceded by a 0/1 presence flag, and lists also by their size.
 */
package com.garveno.backendlibrary.models.input

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.AdTimeSlot
import com.garveno.backendlibrary.models.Address
import com.garveno.backendlibrary.models.enums.LessonType
import org.joda.time.DateTime

class UpdateStudentAdInput(
    override val title: String?,
    override val content: String?,
    override val address: Address?,
    override val startDate: DateTime?,
    override val timeSlots: List<AdTimeSlot>?,
    val lessonTypes: List<LessonType>?
) : UpdateEmployerAdInput(), Parcelable {

    /**
     * Mirrors writeToParcel read for read. A zero flag makes the field null and consumes nothing
     * further. Lesson types come back from their enum names through valueOf.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { Address.CREATOR.createFromParcel(parcel) },
        parcel.readSerializable() as DateTime?,
        parcel.readInt().takeIf { it != 0 }
            ?.let { Array(parcel.readInt()) { AdTimeSlot.CREATOR.createFromParcel(parcel) }.asList() },
        parcel.takeIf { it.readInt() != 0 }
            ?.let { Array(it.readInt()) { LessonType.valueOf(parcel.readString()!!) }.asList() }
    )

    /**
     * An empty list writes 1 then 0, so on reading it comes back as an empty list rather than
     * null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        address.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeSerializable(startDate)
        timeSlots.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { ts -> ts.writeToParcel(parcel, flags) }
            }
        }
        // Lesson types are stored by enum name, so renaming a constant breaks parcels that were
        // written with the old name.
        lessonTypes.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { l -> parcel.writeString(l.name) }
            }
        }
    }

    override fun describeContents() = 0

    /**
     * Entry point Android uses to recreate this input from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<UpdateStudentAdInput> {
        override fun createFromParcel(parcel: Parcel) = UpdateStudentAdInput(parcel)
        override fun newArray(size: Int) = arrayOfNulls<UpdateStudentAdInput>(size)
    }
}
