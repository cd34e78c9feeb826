/*
 * Holds the fields for creating a pet owner ad and round-trips them through an Android Parcel.
 * writeToParcel writes the shared ad fields first, then the pet care types, the pet type and the
 * end date. The Creator behind CREATOR reads them in exactly that order. Each list is stored as a
 * count followed by its items, and each enum is stored by its name.
 */
package com.garveno.backendlibrary.models.input

import android.os.Parcel
import android.os.Parcelable

import com.garveno.backendlibrary.models.AdTimeSlot
import com.garveno.backendlibrary.models.Address
import com.garveno.backendlibrary.models.enums.PetCareAdType
import com.garveno.backendlibrary.models.enums.PetType

import org.joda.time.DateTime

class CreatePetOwnerAdInput(
    override val title: String?,
    override val content: String,
    override val address: Address,
    override val startDate: DateTime?,
    override val timeSlots: List<AdTimeSlot>,
    val petCareAdTypes: List<PetCareAdType>,
    val petType: PetType,
    val endDate: DateTime?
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
        // The count comes first so the reader knows how many names to consume; an empty list
        // writes just 0.
        outParcel.writeInt(petCareAdTypes.size)
        petCareAdTypes.forEach { outParcel.writeString(it.name) }
        outParcel.writeString(petType.name)
        outParcel.writeSerializable(endDate)
    }

    class Creator : Parcelable.Creator<CreatePetOwnerAdInput> {
        override fun createFromParcel(inParcel: Parcel): CreatePetOwnerAdInput {
            val title = inParcel.readString()
            val content = inParcel.readString()!!
            val address = Address.CREATOR.createFromParcel(inParcel)
            // The cast accepts null, which matches the nullable startDate property.
            val startDate = inParcel.readSerializable() as DateTime?
            val timeSlotsSize = inParcel.readInt()
            val timeSlots = mutableListOf<AdTimeSlot>()
            for (i in 0 until timeSlotsSize) {
                timeSlots.add(AdTimeSlot.CREATOR.createFromParcel(inParcel))
            }
            // This count is read only after every time slot, since each slot's bytes come before
            // it in the parcel.
            val petCareTypeSize = inParcel.readInt()
            val petCareTypes = mutableListOf<PetCareAdType>()
            for (i in 0 until petCareTypeSize) {
                petCareTypes.add(PetCareAdType.valueOf(inParcel.readString()!!))
            }
            // The !! and valueOf make reading fail with an exception on a null or unknown name.
            val petType = PetType.valueOf(inParcel.readString()!!)
            val endDate = inParcel.readSerializable() as DateTime?
            return CreatePetOwnerAdInput(title, content, address, startDate, timeSlots, petCareTypes, petType, endDate)
        }

        override fun newArray(size: Int): Array<CreatePetOwnerAdInput?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
