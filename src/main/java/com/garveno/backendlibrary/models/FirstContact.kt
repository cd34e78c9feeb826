/*
 * Represents a Parcelable Threadable first contact that carries a message, requested days, an
 * optional start date, a status, reservation details and costs. writeToParcel and
 * Creator.createFromParcel must keep the same field order, since the parcel holds no field names.
 * Nested models are written inline through their own writeToParcel, enums as their constant names,
 * and the day list as a count followed by each value.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.Service
import com.garveno.backendlibrary.models.enums.ThreadElementStatus
import org.joda.time.DateTime

data class FirstContact(override val id: Int, override val employer: Employer,override val applicant: Applicant, override val service: Service, val message: String,
                        val days: List<Int>, val startDate: DateTime?,val status: ThreadElementStatus,val reservationDetail: ReservationDetail,val costs: ReservationCost): Parcelable, Threadable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        employer.writeToParcel(parcel,flags)
        applicant.writeToParcel(parcel,flags)
        parcel.writeString(service.name)
        parcel.writeString(message)
        parcel.writeInt(days.size)
        days.forEach {
            parcel.writeInt(it)
        }
        // writeSerializable accepts null, so a missing start date round-trips as null through
        // readSerializable without a separate flag.
        parcel.writeSerializable(startDate)
        parcel.writeString(status.name)
        // writeParcelable stores the class name alongside the data, which is why the reader passes
        // a class loader to resolve it.
        parcel.writeParcelable(reservationDetail,flags)
        costs.writeToParcel(parcel,flags)
    }
    class Creator: Parcelable.Creator<FirstContact> {
        override fun createFromParcel(parcel: Parcel): FirstContact {
            val _id = parcel.readInt()
            val _employer = Employer.CREATOR.createFromParcel(parcel)
            val _applicant = Applicant.CREATOR.createFromParcel(parcel)
            val _service = Service.valueOf(parcel.readString()!!)
            val _message = parcel.readString()!!
            val count = parcel.readInt()
            val _days: ArrayList<Int> = arrayListOf()
            // For example, days [1, 3] were written as 2, 1, 3, so this loop reads exactly count
            // values.
            for(i in 0 until count){
                _days.add(parcel.readInt())
            }
            val _startDate = parcel.readSerializable() as DateTime?
            val _status = ThreadElementStatus.valueOf(parcel.readString()!!)
            val _reservationDetail = parcel.readParcelable<ReservationDetail>(FirstContact::class.java.classLoader)
            val _costs = ReservationCost.CREATOR.createFromParcel(parcel)
            return FirstContact(_id,_employer,_applicant,_service,_message,_days,_startDate,_status,_reservationDetail,_costs)
        }
        override fun newArray(size: Int): Array<FirstContact?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FirstContact> = FirstContact.Creator()
    }
}
