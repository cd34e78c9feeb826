/*
 * Models a job application that links an employer ad and an applicant ad with a message and an
 * optional discussion, and fills in the HiringProcess properties. The parcel layout is id,
 * message, both ads, then a discussion flag with the discussion inline, and reading follows that
 * exact order.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

data class JobApplication(
    override val id: Int,
    override val message: String,
    override val employerAd: EmployerAd,
    override val applicantAd: ApplicantAd,
    override val discussion: Discussion?
) : HiringProcess(), Parcelable {
    companion object CREATOR : Parcelable.Creator<JobApplication> {
        override fun createFromParcel(parcel: Parcel): JobApplication {
            return JobApplication(
                id = parcel.readInt(),
                message = parcel.readString()!!,
                employerAd = parcel.readParcelable(JobApplication::class.java.classLoader)!!,
                applicantAd = parcel.readParcelable(JobApplication::class.java.classLoader)!!,
                discussion = if (parcel.readInt() == 0) null else Discussion.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<JobApplication?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(message)
        parcel.writeParcelable(employerAd, flags)
        parcel.writeParcelable(applicantAd, flags)
        // The 1/0 flag tells createFromParcel whether Discussion's fields follow, since an inline
        // write leaves no marker of its own.
        if (discussion != null) {
            parcel.writeInt(1)
            discussion.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }
}
