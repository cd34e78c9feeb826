/*
 * Holds the data for a housekeeping booking request and flattens it into an Android Parcel so it
 * can be passed between components. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back positionally in that same order, so any change to one
 * must be mirrored in the other. The companion CREATOR field is the static hook Android uses when
 * unparcelling.
 */
package com.garveno.backendlibrary.models.input

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.AdTimeSlot
import com.garveno.backendlibrary.models.Address
import org.joda.time.DateTime

class HousekeepingBookingRequestInput(override val address: Address,
                                      override val startDate: DateTime,
                                      override val startTime: DateTime?,
                                      override val endDate: DateTime?,
                                      override val message: String?,
                                      override val timeSlots: List<AdTimeSlot>,
                                      val units: Double,
                                      val regular: Boolean) : BookingRequestInput(), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        address.writeToParcel(dest, flags)
        dest.writeSerializable(startDate)
        dest.writeSerializable(startTime)
        dest.writeSerializable(endDate)
        dest.writeString(message)
        // The slot count is written before the slots so the reader knows how many AdTimeSlot
        // records to consume; for example, two slots become the int 2 followed by two slot
        // records.
        dest.writeInt(timeSlots.size)
        timeSlots.forEach { it.writeToParcel(dest, flags) }
        dest.writeDouble(units)
        // The flag is written as the int 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if (regular) 1 else 0)
    }

    class Creator : Parcelable.Creator<HousekeepingBookingRequestInput> {
        override fun createFromParcel(source: Parcel): HousekeepingBookingRequestInput {
            val address = Address.CREATOR.createFromParcel(source)
            // The cast is to a non-null DateTime because startDate is non-null and so is never
            // written as null.
            val startDate = source.readSerializable() as DateTime
            val startTime = source.readSerializable() as DateTime?
            val endDate = source.readSerializable() as DateTime?
            val message = source.readString()
            val timeSlotsSize = source.readInt()
            // The MutableList builder runs its lambda once per index, in order, so each call
            // consumes exactly one slot record from the parcel.
            val timeSlots = MutableList(timeSlotsSize) { AdTimeSlot.CREATOR.createFromParcel(source) }
            val units = source.readDouble()
            val regular = source.readInt() != 0
            return HousekeepingBookingRequestInput(
                    address, startDate, startTime, endDate, message,
                    timeSlots, units, regular)
        }

        override fun newArray(size: Int) = arrayOfNulls<HousekeepingBookingRequestInput>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HousekeepingBookingRequestInput> = Creator()
    }
}
