/*
 * Models a job offer that ties an employer ad to an applicant ad with a message and an optional
 * discussion, and fills in the HiringProcess properties for Parcel transfer. Its parcel layout
 * matches JobApplication's, and fields are read back in exactly the order they are written.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

data class JobOffer(
    override val id: Int,
    override val message: String,
    override val employerAd: EmployerAd,
    override val applicantAd: ApplicantAd,
    override val discussion: Discussion?
) : HiringProcess(), Parcelable {

    companion object CREATOR : Parcelable.Creator<JobOffer> {
        override fun createFromParcel(parcel: Parcel): JobOffer {
            return JobOffer(
                id = parcel.readInt(),
                message = parcel.readString()!!,
                employerAd = parcel.readParcelable(JobOffer::class.java.classLoader)!!,
                applicantAd = parcel.readParcelable(JobOffer::class.java.classLoader)!!,
                discussion = if (parcel.readInt() == 0) null else Discussion.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<JobOffer?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(message)
        parcel.writeParcelable(employerAd, flags)
        parcel.writeParcelable(applicantAd, flags)
        // Writing 1 before the inline discussion, and 0 alone when it is absent, keeps the flag
        // that createFromParcel reads.
        if (discussion != null) {
            parcel.writeInt(1)
            discussion.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }
}
