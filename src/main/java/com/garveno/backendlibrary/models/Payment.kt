/*
 * Holds one booking payment and lets Android pass it as a Parcel. writeToParcel writes the fields
 * in a fixed order, and createFromParcel reads them back in that same order, so the two methods
 * must change together. Enums travel by name, dates as Serializable, and nested Money and
 * BookingTimeEntry values write and read themselves inline.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.BookingPaymentStatus
import com.garveno.backendlibrary.models.enums.BookingPaymentType
import com.garveno.backendlibrary.models.enums.Service
import org.joda.time.DateTime

data class Payment (
    val id: String?,
    val type:BookingPaymentType,
    val status:BookingPaymentStatus,
    val paymentDate:DateTime?,
    val openDate:DateTime?,
    val dueDate:DateTime?,
    val cost:Money?,
    val paidByPromoCodeAmount:Money,
    val timeEntries:List<BookingTimeEntry>,
    val service:Service):Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type.name)
        parcel.writeString(status.name)
        parcel.writeSerializable(paymentDate)
        parcel.writeSerializable(openDate)
        parcel.writeSerializable(dueDate)
        // A 0 or 1 flag comes before the nullable cost so the reader knows whether a Money
        // follows. The non-null promo amount is written without a flag.
        if (cost == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            cost.writeToParcel(parcel, flags)
        }
        paidByPromoCodeAmount.writeToParcel(parcel, flags)
        // The count goes first so the reader knows how many entries to read; two entries write 2,
        // then each entry's fields.
        parcel.writeInt(timeEntries.size)
        timeEntries.forEach{ it.writeToParcel(parcel, flags) }
        parcel.writeString(service.name)
    }

    companion object CREATOR : Parcelable.Creator<Payment> {

        override fun createFromParcel(parcel: Parcel) : Payment {
            val id = parcel.readString()
            // valueOf throws if the stored name matches no constant, and !! throws on a null
            // string.
            val type = BookingPaymentType.valueOf(parcel.readString()!!)
            val status = BookingPaymentStatus.valueOf(parcel.readString()!!)
            val paymentDate = parcel.readSerializable() as DateTime?
            val openDate = parcel.readSerializable() as DateTime?
            val dueDate = parcel.readSerializable() as DateTime?
            val cost = if (parcel.readInt() == 0) null else Money.createFromParcel(parcel)
            val paidbyPromoCodeAmount = Money.createFromParcel(parcel)
            val nbTimeEntries = parcel.readInt()
            val timeEntries = (0  until nbTimeEntries).map { BookingTimeEntry.createFromParcel(parcel) }

            val service = Service.valueOf(parcel.readString()!!)

            return Payment(
                id,
                type,
                status,
                paymentDate,
                openDate,
                dueDate,
                cost,
                paidbyPromoCodeAmount,
                timeEntries,
                service)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Payment?> {
            return arrayOfNulls(size)
        }
    }
}
