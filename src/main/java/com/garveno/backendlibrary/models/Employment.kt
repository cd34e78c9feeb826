/*
 * Bundles an applicant, optional employer, time entries, payments, optional discussion and
 * invoice, a service and two connection objects, and flattens them into an Android Parcel.
 * writeToParcel emits fields in a fixed sequence, and Creator.createFromParcel reads them back in
 * exactly that sequence, so the two must be changed together. Lists are prefixed by their size,
 * optional nested models by a presence flag, and the enum by its constant name.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.Service

data class Employment(val employee: Applicant,val employer: User?,val timeEntries: List<BookingTimeEntry>,val isActive: Boolean?,val discussion: Discussion?,val payments: List<Payment>,val invoice: Invoice?,val service: Service,val bookings: BookingConnection,val bookingRequests: BookingRequestConnection): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written with no presence flag, so employee must be non-null; the reader calls
        // Applicant.CREATOR directly at the matching position.
        employee.writeToParcel(parcel,flags)
        // writeParcelable records the class name and handles null itself, so the optional employer
        // needs no manual flag here.
        parcel.writeParcelable(employer,flags)
        // The size prefix tells the reader how many entries to consume; for example, two entries
        // write 2 followed by both entries.
        parcel.writeInt(timeEntries.size)
        timeEntries.forEach {
            it.writeToParcel(parcel,flags)
        }
        // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
        if (isActive == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            if(isActive){
                parcel.writeInt(1)
            }else{
                parcel.writeInt(0)
            }
        }
        if (discussion == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            discussion.writeToParcel(parcel,flags)
        }
        parcel.writeInt(payments.size)
        payments.forEach {
            it.writeToParcel(parcel,flags)
        }
        if (invoice == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            invoice.writeToParcel(parcel,flags)
        }
        // The reader resolves this with Service.valueOf, which throws IllegalArgumentException if
        // the name matches no constant.
        parcel.writeString(service.name)
        bookings.writeToParcel(parcel,flags)
        bookingRequests.writeToParcel(parcel,flags)
    }
    class Creator: Parcelable.Creator<Employment> {
        override fun createFromParcel(parcel: Parcel): Employment {
            val e = Applicant.CREATOR.createFromParcel(parcel)
            val _employer = parcel.readParcelable<User>(Employment::class.java.classLoader)
            val _timeLength = parcel.readInt()
            val _timeEntries: ArrayList<BookingTimeEntry> = arrayListOf()
            for(i in 0 until _timeLength){
                _timeEntries.add(BookingTimeEntry.CREATOR.createFromParcel(parcel))
            }
            val _wether = parcel.readInt()
            var _isActive: Boolean? = null
            // Any non-zero flag means a boolean follows, and that boolean is itself encoded as 1
            // for true and 0 for false.
            if(_wether != 0){
                _isActive = (parcel.readInt() != 0)
            }
            var _d: Discussion? = null
            val wether_discussion = parcel.readInt()
            if (wether_discussion != 0) {
                _d = Discussion.CREATOR.createFromParcel(parcel)
            }
            val _payLength = parcel.readInt()
            val _p: ArrayList<Payment> = arrayListOf()
            for(i in 0 until _payLength){
                _p.add(Payment.CREATOR.createFromParcel(parcel))
            }
            var _i: Invoice? = null
            val wetherInvoice = parcel.readInt()
            if (wetherInvoice != 0) {
                _i = Invoice.CREATOR.createFromParcel(parcel)
            }
            val _service = Service.valueOf(parcel.readString()!!)
            val bookingConnection = BookingConnection.CREATOR.createFromParcel(parcel)
            val bookingRequestConnection = BookingRequestConnection.CREATOR.createFromParcel(parcel)
            return Employment(e,_employer,_timeEntries,_isActive,_d,_p,_i,_service,bookingConnection,bookingRequestConnection)
        }
        override fun newArray(size: Int): Array<Employment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Employment> = Employment.Creator()
    }
}
