/*
 * Describes a request to book an applicant ad against an employer ad, and writes it into a Parcel
 * field by field that createFromParcel reads back in the same sequence. Nested models are written
 * either inline through their own writeToParcel or through writeParcelable, and the reader must
 * use the matching call for each.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.BookingRequestStatus
import com.garveno.backendlibrary.models.enums.Service

data class BookingRequest(val id: Int, val applicantAdId: Int, val employerNeeds: EmployerNeeds,
                          val status: BookingRequestStatus, val employerAd: EmployerAd,
                          val applicantAd: ApplicantAd,
                          val booking: Booking?, val service: Service, val hiringProcess: HiringProcess?,
                          val costs: BookingCosts): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(applicantAdId)
        employerNeeds.writeToParcel(out, flags)
        // Enums travel as their name, so valueOf on read throws if the name has no matching
        // constant on the receiving side.
        out.writeString(status.name)
        out.writeParcelable(employerAd, flags)
        out.writeParcelable(applicantAd, flags)
        // A 1/0 marker comes before the optional booking so the reader knows whether a Booking
        // follows; hiringProcess instead relies on writeParcelable accepting null.
        if(booking != null) {
            out.writeInt(1)
            booking.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        out.writeString(service.name)
        out.writeParcelable(hiringProcess, flags)
        costs.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<BookingRequest> {
        override fun createFromParcel(parcel: Parcel): BookingRequest {
            // Kotlin evaluates arguments left to right, which keeps these reads in writer order;
            // the !! calls throw if an ad or an enum name comes back null.
            return BookingRequest(parcel.readInt(), parcel.readInt(), EmployerNeeds.CREATOR.createFromParcel(parcel),
                    BookingRequestStatus.valueOf(parcel.readString()!!), parcel.readParcelable<EmployerAd>(BookingRequest::class.java.classLoader)!!,
                    parcel.readParcelable<ApplicantAd>(BookingRequest::class.java.classLoader)!!,
                    if (parcel.readInt() == 0) null else Booking.CREATOR.createFromParcel(parcel), Service.valueOf(parcel.readString()!!),
                    parcel.readParcelable(BookingRequest::class.java.classLoader), BookingCosts.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<BookingRequest?> {
            return arrayOfNulls(size)
        }

    }
}
