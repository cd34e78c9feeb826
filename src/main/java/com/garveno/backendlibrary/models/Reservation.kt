/*
 * Bundles a reservation's parties, service, dates, time slots, address, status, detail and costs
 * into one immutable value, and copies it into and out of an Android Parcel. writeToParcel writes
 * the fields in declaration order, and the Parcel constructor reads them back in that same order.
 * Any added or reordered field must change both sides together. Most nested models are written
 * inline and read through their CREATORs. reservationDetail instead goes through writeParcelable.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

import com.garveno.backendlibrary.models.enums.AdMethod
import com.garveno.backendlibrary.models.enums.ReservationLegalType
import com.garveno.backendlibrary.models.enums.ReservationStatus
import com.garveno.backendlibrary.models.enums.Service

import org.joda.time.DateTime
import kotlinx.parcelize.parcelableCreator

data class Reservation(
    override val id: Int,
    override val employer: Employer,
    override val applicant: Applicant,
    override val service: Service,
    val startDate: DateTime,
    val endDate: DateTime,
    val acceptedDate: DateTime,
    val method: AdMethod,
    val timeSlots: List<TimeSlot>,
    val address: Address,
    val reservationStatus: ReservationStatus,
    val reservationDetail: ReservationDetail,
    val costs: ReservationCost,
    val detail: String,
    val legalType: ReservationLegalType
) : Threadable, Parcelable {
    /**
     * Enums come back from their names via valueOf, which throws if no constant matches. The !!
     * calls fail on a null string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        Employer.CREATOR.createFromParcel(parcel),
        Applicant.CREATOR.createFromParcel(parcel),
        Service.valueOf(parcel.readString()!!),
        parcel.readSerializable() as DateTime,
        parcel.readSerializable() as DateTime,
        parcel.readSerializable() as DateTime,
        AdMethod.valueOf(parcel.readString()!!),
        // Time slots are stored as a count followed by each slot, without null markers
        parcel.readInt().let { size ->
            ArrayList<TimeSlot>(size).apply {
                // For example, three slots arrive as the count 3 followed by three inline slots.
                // The loop reads exactly that many.
                for (i in 0 until size) {
                    add(parcelableCreator<TimeSlot>().createFromParcel(parcel))
                }
            }
        },
        Address.CREATOR.createFromParcel(parcel),
        ReservationStatus.valueOf(parcel.readString()!!),
        parcel.readParcelable<ReservationDetail>(Reservation::class.java.classLoader)!!,
        ReservationCost.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        ReservationLegalType.valueOf(parcel.readString()!!)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        employer.writeToParcel(parcel, flags)
        applicant.writeToParcel(parcel, flags)
        parcel.writeString(service.name)
        // The DateTime values use Java serialization and are cast back after readSerializable.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeSerializable(acceptedDate)
        parcel.writeString(method.name)
        parcel.writeInt(timeSlots.size)
        for (timeSlot in timeSlots) {
            // Each slot is written inline, without a class name, so reading must use the TimeSlot
            // creator directly.
            timeSlot.writeToParcel(parcel, flags)
        }
        address.writeToParcel(parcel, flags)
        parcel.writeString(reservationStatus.name)
        parcel.writeParcelable(reservationDetail, flags)
        costs.writeToParcel(parcel, flags)
        parcel.writeString(detail)
        parcel.writeString(legalType.name)
    }

    companion object CREATOR : Parcelable.Creator<Reservation> {
        override fun createFromParcel(parcel: Parcel): Reservation {
            return Reservation(parcel)
        }

        override fun newArray(size: Int): Array<Reservation?> {
            return arrayOfNulls(size)
        }
    }
}
