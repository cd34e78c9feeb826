/*
 * Carries an elderly care booking request and round-trips it through an Android Parcel.
 * writeToParcel writes the address, three dates, the message, the time slots, the units and the
 * regular flag. The Creator in CREATOR reads them back in the same order. Unlike the ad inputs, it
 * has no title or content, and startDate is required.
 */
package com.garveno.backendlibrary.models.input

import android.os.Parcel
import android.os.Parcelable

import com.garveno.backendlibrary.models.AdTimeSlot
import com.garveno.backendlibrary.models.Address

import org.joda.time.DateTime

class ElderlycareBookingRequestInput(
    override val address: Address,
    override val startDate: DateTime,
    override val startTime: DateTime?,
    override val endDate: DateTime?,
    override val message: String?,
    override val timeSlots: List<AdTimeSlot>,
    val units: Double,
    val regular: Boolean
) : BookingRequestInput(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(outParcel: Parcel, flags: Int) {
        address.writeToParcel(outParcel, flags)
        // startDate is non-null and is read back with a non-null cast, which throws if the parcel
        // holds null at that spot.
        outParcel.writeSerializable(startDate)
        outParcel.writeSerializable(startTime)
        outParcel.writeSerializable(endDate)
        outParcel.writeString(message)
        outParcel.writeInt(timeSlots.size)
        timeSlots.forEach { it.writeToParcel(outParcel, flags) }
        outParcel.writeDouble(units)
        // The Boolean goes out as 1 or 0 and is read back as true for any nonzero Int.
        outParcel.writeInt(if (regular) 1 else 0)
    }

    class Creator : Parcelable.Creator<ElderlycareBookingRequestInput> {
        override fun createFromParcel(inParcel: Parcel): ElderlycareBookingRequestInput {
            val adress = Address.CREATOR.createFromParcel(inParcel)
            val startDate = inParcel.readSerializable() as DateTime
            val startTime = inParcel.readSerializable() as DateTime?
            val endDate = inParcel.readSerializable() as DateTime?
            val message = inParcel.readString()
            // The slot count tells the loop how many AdTimeSlot records to read before units.
            val timeSlotsSize = inParcel.readInt()
            val timeSlots = mutableListOf<AdTimeSlot>()
            for (i in 0 until timeSlotsSize) {
                timeSlots.add(AdTimeSlot.CREATOR.createFromParcel(inParcel))
            }
            val units = inParcel.readDouble()
            val regular = inParcel.readInt() != 0
            return ElderlycareBookingRequestInput(
                adress,
                startDate,
                startTime,
                endDate,
                message,
                timeSlots,
                units,
                regular
            )
        }

        override fun newArray(size: Int): Array<ElderlycareBookingRequestInput?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR = ElderlycareBookingRequestInput.Creator()
    }

}
