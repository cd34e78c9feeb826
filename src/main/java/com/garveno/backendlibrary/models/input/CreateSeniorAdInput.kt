/*
 * Packs the fields for creating a senior care ad into an Android Parcel and restores them.
 * writeToParcel writes the common ad fields, then the category names, the night availability flag
 * and the hourly price. CREATOR's Creator reads them back in the same sequence. Reading and
 * writing must change together, because the parcel has no field names to realign them.
 */
package com.garveno.backendlibrary.models.input

import android.os.Parcel
import android.os.Parcelable

import com.garveno.backendlibrary.models.AdTimeSlot
import com.garveno.backendlibrary.models.Address
import com.garveno.backendlibrary.models.enums.ElderlycareCategory

import org.joda.time.DateTime

class CreateSeniorAdInput(
    override val title: String?,
    override val content: String,
    override val address: Address,
    override val startDate: DateTime?,
    override val timeSlots: List<AdTimeSlot>,
    val elderlycareCategories: List<ElderlycareCategory>,
    val nightAvailability: Boolean,
    val hourlyPrice: Double
) : CreateEmployerAdInput(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(outParcel: Parcel, flags: Int) {
        outParcel.writeString(title)
        outParcel.writeString(content)
        address.writeToParcel(outParcel, flags)
        outParcel.writeSerializable(startDate)
        outParcel.writeInt(timeSlots.size)
        timeSlots.forEach { it.writeToParcel(outParcel, flags) }
        outParcel.writeInt(elderlycareCategories.size)
        elderlycareCategories.forEach { outParcel.writeString(it.name) }
        // The Boolean is stored as an Int: true writes 1 and false writes 0.
        outParcel.writeInt(if (nightAvailability) 1 else 0)
        // hourlyPrice is non-null, so it is written directly, with no presence flag before it.
        outParcel.writeDouble(hourlyPrice)
    }

    class Creator : Parcelable.Creator<CreateSeniorAdInput> {

        override fun createFromParcel(inParcel: Parcel): CreateSeniorAdInput {
            val title = inParcel.readString()
            val content = inParcel.readString()!!
            val address = Address.CREATOR.createFromParcel(inParcel)
            val startDate = inParcel.readSerializable() as DateTime?
            val timeSlotsSize = inParcel.readInt()
            val timeSlots = mutableListOf<AdTimeSlot>()
            for (i in 0 until timeSlotsSize) {
                timeSlots.add(AdTimeSlot.CREATOR.createFromParcel(inParcel))
            }
            // Categories are read only after all time slots, because each slot's bytes come before
            // the category count.
            val categoriesSize = inParcel.readInt()
            val categories = mutableListOf<ElderlycareCategory>()
            for (i in 0 until categoriesSize) {
                // valueOf throws if a stored name matches no ElderlycareCategory constant.
                categories.add(ElderlycareCategory.valueOf(inParcel.readString()!!))
            }
            // Any nonzero value reads as true, so 1 gives true and 0 gives false.
            val nightAvailability = inParcel.readInt() != 0
            val hourlyPrice = inParcel.readDouble()
            return CreateSeniorAdInput(title, content, address, startDate, timeSlots, categories, nightAvailability, hourlyPrice)
        }

        override fun newArray(size: Int): Array<CreateSeniorAdInput?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR = CreateSeniorAdInput.Creator()
    }
}
