/*
 * Describes a promo code with its validity window, optional free hours or amount, minimum hours,
 * and the services and companies it covers, and moves it through Android Parcels in one field
 * order that writeToParcel and CREATOR share.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.Service
import org.joda.time.DateTime

data class ReservationPromoCode(
	val id             : Int,
	val codeRef        : String,
	val startDate      : DateTime,
	val endDate        : DateTime,
	val freeHours      : Double?,
	val freeAmount     : Double?,
	val minimumHours   : Int,
	val services       : List<Service>,
	val companies      : List<Company>
) : Parcelable {

	override fun describeContents(): Int { return 0 }

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(id)
		dest.writeString(codeRef)

		// Joda DateTime values go through Java serialization, and the reader casts each one back
		// to DateTime.
		dest.writeSerializable(startDate)
		dest.writeSerializable(endDate)

		if(freeHours == null) dest.writeInt(0)
		else {
			dest.writeInt(1)
			dest.writeDouble(freeHours)
		}

		if(freeAmount == null) dest.writeInt(0)
		else {
			dest.writeInt(1)
			dest.writeDouble(freeAmount)
		}

		dest.writeInt(minimumHours)

		// Each list is written as its size and then its elements, so an empty list writes only 0.
		// List(size) on read builds the elements in index order, which keeps the original order.
		dest.writeInt(services.size)
		services.forEach { dest.writeString(it.name) }

		dest.writeInt(companies.size)
		// Companies are written inline by Company's own writeToParcel with no class name, so
		// Company.CREATOR must read back exactly those bytes.
		companies.forEach { it.writeToParcel(dest, flags) }
	}

	companion object {

		@JvmField
		val CREATOR = object : Parcelable.Creator<ReservationPromoCode> {
			override fun createFromParcel(source: Parcel): ReservationPromoCode {
				return ReservationPromoCode(
					source.readInt(),
					source.readString()!!,

					source.readSerializable() as DateTime,
					source.readSerializable() as DateTime,

					if(source.readInt() == 0) null else source.readDouble(),
					if(source.readInt() == 0) null else source.readDouble(),

					source.readInt(),

					List(source.readInt()) { Service.valueOf(source.readString()!!) },
					List(source.readInt()) { Company.CREATOR.createFromParcel(source) }
				)
			}

			override fun newArray(size: Int): Array<ReservationPromoCode?> { return arrayOfNulls(size) }
		}
	}
}
