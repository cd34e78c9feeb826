/*
 * Carries a partial update for a pet-owner ad and moves it through an Android Parcel. After the
 * five common fields, it writes the pet care types, the pet type and an end date. Nullable lists
 * and enums get a leading int flag of 1 or 0, lists add a count before their items, enums travel
 * as names, and the two dates rely on writeSerializable to carry null. The reader and the writer
 * must keep this same order.
 */
package com.garveno.backendlibrary.models.input

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.AdTimeSlot
import com.garveno.backendlibrary.models.Address
import com.garveno.backendlibrary.models.enums.PetCareAdType
import com.garveno.backendlibrary.models.enums.PetType
import org.joda.time.DateTime

class UpdatePetOwnerAdInput(
        override val title: String?,
        override val content: String?,
        override val address: Address?,
        override val startDate: DateTime?,
        override val timeSlots: List<AdTimeSlot>?,
        val petCareTypes: List<PetCareAdType>?,
        val petType: PetType?,
        val endDate: DateTime?
): UpdateEmployerAdInput(), Parcelable {
    companion object CREATOR : Parcelable.Creator<UpdatePetOwnerAdInput> {
        override fun createFromParcel(parcel: Parcel): UpdatePetOwnerAdInput {
            val title = parcel.readString()
            val content = parcel.readString()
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

            val hasTypes = parcel.readInt() != 0
            // The count is read once, when the range is built, and then one name is read per care
            // type. A flag of 0 gives null rather than an empty list.
            val types = if (hasTypes) mutableListOf<PetCareAdType>().also {
                for (i in 0 until parcel.readInt()) {
                    it.add(PetCareAdType.valueOf(parcel.readString()!!))
                }
            } else null

            val hasPetType = parcel.readInt() != 0
            // An unknown name makes valueOf throw, so renaming a PetType constant breaks reading
            // parcels written before the rename.
            val petType = if (hasPetType) PetType.valueOf(parcel.readString()!!) else null

            // The end date is the last value, read after the pet type to match the write order.
            val endDate = parcel.readSerializable() as DateTime?
            return UpdatePetOwnerAdInput(title, content, address, startDate, timeSlots,
                    types, petType, endDate)
        }

        override fun newArray(size: Int): Array<UpdatePetOwnerAdInput?> {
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
        dest.writeInt(if(petCareTypes != null) 1 else 0)
        petCareTypes?.let {
            // petCareTypes is a val, so the smart cast inside let holds and its size can be used
            // directly.
            dest.writeInt(petCareTypes.size)
            petCareTypes.forEach { dest.writeString(it.name) }
        }
        dest.writeInt(if(petType != null) 1 else 0)
        petType?.let { dest.writeString(it.name) }
        dest.writeSerializable(endDate)
    }
}
