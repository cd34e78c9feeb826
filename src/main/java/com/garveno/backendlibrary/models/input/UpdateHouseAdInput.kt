/*
 * Carries a partial update for a housekeeping ad, with every field nullable, and moves it through
 * an Android Parcel. Each nullable part except the serializable date is preceded by an int flag, 1
 * when a value follows and 0 when it is absent, so the reader knows whether to read it.
 * writeToParcel and createFromParcel must keep the same order and flag scheme.
 */
package com.garveno.backendlibrary.models.input

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.AdTimeSlot
import com.garveno.backendlibrary.models.Address
import com.garveno.backendlibrary.models.enums.HousekeepingCategory
import org.joda.time.DateTime

class UpdateHouseAdInput(
        override val title: String?,
        override val content: String?,
        override val address: Address?,
        override val startDate: DateTime?,
        override val timeSlots: List<AdTimeSlot>?,
        val housekeepingCategory: HousekeepingCategory?
): UpdateEmployerAdInput(), Parcelable {
    companion object CREATOR : Parcelable.Creator<UpdateHouseAdInput> {
        override fun createFromParcel(parcel: Parcel): UpdateHouseAdInput {
            val title = parcel.readString()
            val content = parcel.readString()
            // A flag of 0 means no address data follows, so nothing more is read for the address.
            val hasAddress = parcel.readInt() != 0
            val address = if (hasAddress) {
                Address.CREATOR.createFromParcel(parcel)
            } else {
                null
            }

            // The date has no flag because writeSerializable records null itself and
            // readSerializable returns that null.
            val startDate = parcel.readSerializable() as DateTime?

            val hasTimeSlots = parcel.readInt() != 0
            // A flag of 0 yields null, while a flag of 1 with a count of 0 yields an empty list,
            // so the two values stay distinct across the round trip.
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

            val hasCategory = parcel.readInt() != 0
            val category = if (hasCategory) {
                // The category travels as its enum name, and an unknown name makes valueOf throw.
                HousekeepingCategory.valueOf(parcel.readString()!!)
            } else {
                null
            }
            return UpdateHouseAdInput(title, content, address, startDate, timeSlots, category)
        }

        override fun newArray(size: Int): Array<UpdateHouseAdInput?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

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
        dest.writeInt(if(housekeepingCategory != null) 1 else 0)
        housekeepingCategory?.let {
            dest.writeString(it.name)
        }
    }
}
