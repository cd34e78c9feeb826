/*
 * Describes a childcare booking request and writes it into a Parcel field by field, and the
 * Creator reads the same sequence back. Nested Address, AdTimeSlot and EmployerSituationInput
 * values write themselves into the same parcel and are read back through their CREATOR objects, so
 * the order must stay aligned across all these types. Dates travel as Serializable, the slot list
 * carries a length prefix, and each optional trailing field gets a presence marker.
 */
package com.garveno.backendlibrary.models.input

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.AdTimeSlot
import com.garveno.backendlibrary.models.Address
import com.garveno.backendlibrary.models.enums.ParentAdType
import org.joda.time.DateTime

class ChildcareBookingRequestInput(
    override val address: Address,
    override val startDate: DateTime,
    override val startTime: DateTime?,
    override val endDate: DateTime?,
    override val message: String?,
    override val timeSlots: List<AdTimeSlot>,
    val type: ParentAdType,
    val holidayZoneId: Int?,
    val units: Double?,
    val schoolAddress: Address?,
    val employerSituationInput: EmployerSituationInput?
): BookingRequestInput(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChildcareBookingRequestInput> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        address.writeToParcel(parcel, flags)
        // Joda DateTime values are written as Serializable. A null startTime or endDate is written
        // as a null serializable and comes back as null.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(startTime)
        parcel.writeSerializable(endDate)
        parcel.writeString(message)

        // The count comes before the slots so the reader knows how many AdTimeSlot records to
        // consume. An empty list writes only 0.
        parcel.writeInt(timeSlots.size)
        timeSlots.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(type.name)
        // Nullable fields are prefixed with a 1/0 presence marker
        holidayZoneId?.apply {
            parcel.writeInt(1)
            parcel.writeInt(holidayZoneId)
        } ?: parcel.writeInt(0)
        units?.apply {
            parcel.writeInt(1)
            parcel.writeDouble(units)
        } ?: parcel.writeInt(0)
        schoolAddress?.apply {
            parcel.writeInt(1)
            schoolAddress.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        employerSituationInput?.apply {
            parcel.writeInt(1)
            employerSituationInput.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    class Creator : Parcelable.Creator<ChildcareBookingRequestInput> {
        override fun createFromParcel(parcel: Parcel): ChildcareBookingRequestInput {
            val address = Address.CREATOR.createFromParcel(parcel)
            // This non-null cast fails if the parcel holds a null start date, whereas the optional
            // dates use nullable casts.
            val startDate = parcel.readSerializable() as DateTime
            val startTime = parcel.readSerializable() as DateTime?
            val endDate = parcel.readSerializable() as DateTime?
            val message = parcel.readString()

            val times = parcel.readInt()
            val timeSlots = mutableListOf<AdTimeSlot>()
            for(time in 0 until times) {
                timeSlots.add(AdTimeSlot.CREATOR.createFromParcel(parcel))
            }
            val type = ParentAdType.valueOf(parcel.readString()!!)
            // Each marker is read first. A 0 gives null without consuming a value; otherwise the
            // value follows, matching the writer's sequence.
            val holidayZoneId = if(parcel.readInt() == 0) null else parcel.readInt()
            val units = if(parcel.readInt() == 0) null else parcel.readDouble()
            val schoolAddress = if(parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel)
            val employerSituationInput = if(parcel.readInt() == 0) null else EmployerSituationInput.CREATOR.createFromParcel(parcel)

            return ChildcareBookingRequestInput(address, startDate, startTime, endDate, message, timeSlots, type, holidayZoneId, units, schoolAddress, employerSituationInput)
        }

        override fun newArray(size: Int): Array<ChildcareBookingRequestInput?> {
            return arrayOfNulls(size)
        }

    }
}
