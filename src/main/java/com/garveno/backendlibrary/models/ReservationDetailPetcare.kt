/*
 * Adds pet-care fields (care type, day count, daily visits and walks) to a reservation detail and
 * moves the whole record through Android Parcels. writeToParcel and CREATOR.createFromParcel share
 * one fixed field order, so a change to one must be mirrored in the other.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.PetCareAdType

data class ReservationDetailPetcare(
	private val tmpId              : Int,
	private val tmpRegular         : Boolean,
	private val tmpNumberOfUnits   : Double?,

	val petcareType             : PetCareAdType,

	val numberOfDays            : Int?,

	val dailyVisitNumber        : Int?,
	val dailyWalkNumber         : Int?
) : ReservationDetail(
	tmpId,
	tmpRegular,
	tmpNumberOfUnits
) {

	override fun describeContents(): Int { return 0 }

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(tmpId)
		dest.writeInt(if(tmpRegular) 1 else 0)

		// Each nullable field is written as a presence int followed by the value only when
		// present; null units writes just 0, while 2.5 writes 1 then 2.5.
		if(tmpNumberOfUnits == null) dest.writeInt(0)
		else {
			dest.writeInt(1)
			dest.writeDouble(tmpNumberOfUnits)
		}

		// The enum travels by name, so valueOf on read throws if the name matches no PetCareAdType
		// constant.
		dest.writeString(petcareType.name)

		if(numberOfDays == null) dest.writeInt(0)
		else {
			dest.writeInt(1)
			dest.writeInt(numberOfDays)
		}

		if(dailyVisitNumber == null) dest.writeInt(0)
		else {
			dest.writeInt(1)
			dest.writeInt(dailyVisitNumber)
		}

		if(dailyWalkNumber == null) dest.writeInt(0)
		else {
			dest.writeInt(1)
			dest.writeInt(dailyWalkNumber)
		}
	}

	companion object {

		@JvmField
		val CREATOR = object : Parcelable.Creator<ReservationDetailPetcare> {
			// Arguments evaluate left to right, so reads follow the write order, and a 0 flag
			// skips the value read.
			override fun createFromParcel(source: Parcel): ReservationDetailPetcare =
				ReservationDetailPetcare(
					source.readInt(),
					source.readInt() != 0,
					if(source.readInt() == 0) null else source.readDouble(),

					PetCareAdType.valueOf(source.readString()!!),

					if(source.readInt() == 0) null else source.readInt(),

					if(source.readInt() == 0) null else source.readInt(),
					if(source.readInt() == 0) null else source.readInt()
				)

			override fun newArray(size: Int): Array<ReservationDetailPetcare?> = arrayOfNulls(size)
		}
	}
}
