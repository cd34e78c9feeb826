/*
 * Pairs an applicant ad with a job application so the two can travel together through an Android
 * Parcel. The Parcel constructor must read the fields in exactly the order that writeToParcel
 * writes them.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

data class ApplicantAdJobApplication(
    val applicantAd: ApplicantAd,
    val jobApplication: JobApplication
) : Parcelable {
    /**
     * Older alias that holds the same object reference as applicantAd.
     */
    @Deprecated("Use applicantAd")
    val sitterAd = applicantAd

    constructor(parcel: Parcel) : this(
        parcel.readParcelable(ApplicantAdJobApplication::class.java.classLoader)!!,
        JobApplication.createFromParcel(parcel)
    )

    /**
     * writeParcelable records the ad's class ahead of its data, but the job application writes
     * only its fields inline, and the constructor reads each one back the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(applicantAd, flags)
        jobApplication.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApplicantAdJobApplication> {
        override fun createFromParcel(parcel: Parcel): ApplicantAdJobApplication {
            return ApplicantAdJobApplication(parcel)
        }

        override fun newArray(size: Int): Array<ApplicantAdJobApplication?> {
            return arrayOfNulls(size)
        }
    }
}
