/*
 * Represents an applicant's application to an employer for a service, and exposes the thread
 * fields through Threadable. It writes to a Parcel in this order: id, employer, applicant, service
 * name, message, status name. Employer and Applicant write themselves inline with no null marker
 * or class header, so the constructor calls their creators directly at the same positions.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.Service
import com.garveno.backendlibrary.models.enums.ThreadElementStatus

data class Application(
    override val id: Int,
    override val employer: Employer,
    override val applicant: Applicant,
    override val service: Service,
    val message: String,
    val status: ThreadElementStatus,
) : Threadable, Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        Employer.createFromParcel(parcel),
        Applicant.createFromParcel(parcel),
        Service.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        ThreadElementStatus.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        employer.writeToParcel(parcel, flags)
        applicant.writeToParcel(parcel, flags)
        parcel.writeString(service.name)
        parcel.writeString(message)
        parcel.writeString(status.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Application> {
        override fun createFromParcel(parcel: Parcel): Application {
            return Application(parcel)
        }

        override fun newArray(size: Int): Array<Application?> {
            return arrayOfNulls(size)
        }
    }
}
