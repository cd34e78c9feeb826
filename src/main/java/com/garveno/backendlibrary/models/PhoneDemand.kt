/*
 * Ties an employer, an applicant and a service to a thread status, and converts the result to and
 * from an Android Parcel. writeToParcel and the Parcel constructor must use the same field order:
 * id, employer, applicant, service name, status name.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.Service
import com.garveno.backendlibrary.models.enums.ThreadElementStatus

data class PhoneDemand(
        override val id: Int,
        override val employer: Employer,
        override val applicant: Applicant,
        override val service: Service,
        val status: ThreadElementStatus
) : Parcelable, Threadable {

    /**
     * Both enums are rebuilt with valueOf on the written name, so a renamed constant throws on
     * read.
     */
    constructor(
            parcel: Parcel
    ) : this(
            parcel.readInt(),
            Employer.CREATOR.createFromParcel(parcel),
            Applicant.CREATOR.createFromParcel(parcel),
            Service.valueOf(parcel.readString()!!),
            ThreadElementStatus.valueOf(parcel.readString()!!)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Nested models are written inline with no class marker, so the constructor reads them
        // straight from the matching CREATOR.
        employer.writeToParcel(parcel, flags)
        applicant.writeToParcel(parcel, flags)
        parcel.writeString(service.name)
        parcel.writeString(status.name)
    }

    companion object CREATOR : Parcelable.Creator<PhoneDemand> {
        override fun createFromParcel(parcel: Parcel): PhoneDemand {
            return PhoneDemand(parcel)
        }

        override fun newArray(i: Int): Array<PhoneDemand?> {
            return arrayOfNulls(i)
        }
    }

}
