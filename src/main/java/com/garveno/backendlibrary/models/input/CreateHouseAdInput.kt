/*
 * Carries the data for a housekeeping employer ad and parcels it in this order: title, content,
 * address, start date, a counted list of time slots, then the category name. The Creator reads the
 * same sequence and relies on Address and AdTimeSlot to consume exactly what their own writers
 * produced.
 */
package com.garveno.backendlibrary.models.input

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.AdTimeSlot
import com.garveno.backendlibrary.models.Address
import com.garveno.backendlibrary.models.enums.HousekeepingCategory
import org.joda.time.DateTime

class CreateHouseAdInput(
    override val title: String?,
    override val content: String,
    override val address: Address,
    override val startDate: DateTime?,
    override val timeSlots: List<AdTimeSlot>,
    val housekeepingCategory: HousekeepingCategory
): CreateEmployerAdInput(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateHouseAdInput> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null title round-trips as null, while content is non-null and is read back with !!.
        parcel.writeString(title)
        parcel.writeString(content)
        address.writeToParcel(parcel, flags)
        parcel.writeSerializable(startDate)
        parcel.writeInt(timeSlots.size)
        timeSlots.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(housekeepingCategory.name)
    }

    class Creator : Parcelable.Creator<CreateHouseAdInput> {
        override fun createFromParcel(parcel: Parcel): CreateHouseAdInput {
            val title = parcel.readString()
            // This value is the content field, passed by position as the constructor's second
            // argument.
            val description = parcel.readString()!!
            val address = Address.CREATOR.createFromParcel(parcel)
            val startDate = parcel.readSerializable() as DateTime?
            val timeSlots = mutableListOf<AdTimeSlot>()
            // The slot count must be read before any slots, so a count of 2 makes the loop build
            // two AdTimeSlot objects from the parcel.
            val timeSlotsSize = parcel.readInt()
            for(timeSlot in 0 until timeSlotsSize) {
                timeSlots.add(AdTimeSlot.CREATOR.createFromParcel(parcel))
            }
            // valueOf throws if the stored name matches no HousekeepingCategory constant.
            val housekeepingCategory = HousekeepingCategory.valueOf(parcel.readString()!!)
            return CreateHouseAdInput(title, description, address, startDate, timeSlots, housekeepingCategory)
        }

        override fun newArray(size: Int): Array<CreateHouseAdInput?> {
            return arrayOfNulls(size)
        }

    }
}
