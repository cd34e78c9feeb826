/*
 * Holds an applicant's profile options (nationality, mother tongue, languages, yes/no answers and
 * personal text fields) and converts them to and from an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel share one fixed layout: two strings, then the language count with each
 * language's data, then flags and strings interleaved. Each nullable Boolean uses a presence int
 * followed by 1 or 0.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

data class UserOptions(
    val nationalityName: String,
    val motherTongueName: String,
    val applicantLanguage: List<ApplicantLanguage>,
    val afps: Boolean?,
    val children: Boolean?,
    val driverLicense: Boolean?,
    val hobbies: String?,
    val motorized: Boolean?,
    val smoker: Boolean?,
    val birthPlace: String?,
    val socialSecurityNumber: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nationalityName)
        parcel.writeString(motherTongueName)
        // The count comes first so the reader knows how many languages follow. Each language is
        // written inline without its class name, so the reader must call ApplicantLanguage.CREATOR
        // directly.
        parcel.writeInt(applicantLanguage.size)
        for (ap in applicantLanguage) {
            ap.writeToParcel(parcel, flags)
        }
        // Nullable Booleans use three states: null is written as 0, true as 1, 1 and false as 1,
        // 0.
        if (afps == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (afps) 1 else 0)
        }
        if (children == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (children) 1 else 0)
        }
        if (driverLicense == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (driverLicense) 1 else 0)
        }
        // hobbies sits between driverLicense and motorized, and the reader must take it at the
        // same point.
        parcel.writeString(hobbies)
        if (motorized == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (motorized) 1 else 0)
        }
        if (smoker == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (smoker) 1 else 0)
        }
        parcel.writeString(birthPlace)
        parcel.writeString(socialSecurityNumber)
    }

    companion object CREATOR : Parcelable.Creator<UserOptions> {
        override fun createFromParcel(parcel: Parcel): UserOptions {
            // The !! throws if the parcel holds a null here; the writer writes these two strings
            // from non-null fields.
            val nationalityName: String = parcel.readString()!!
            val motherTongueName: String = parcel.readString()!!
            val l: Int = parcel.readInt()
            // The list is presized to the count, and every language is read before the flags
            // because they come first in the parcel.
            val applicantLanguages = ArrayList<ApplicantLanguage>(l)
            for (i in 0 until l) {
                applicantLanguages.add(ApplicantLanguage.CREATOR.createFromParcel(parcel))
            }
            // Named arguments are evaluated in the order written here, so the reads follow the
            // write order.
            return UserOptions(
                nationalityName = nationalityName,
                motherTongueName = motherTongueName,
                applicantLanguage = applicantLanguages,
                afps = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                children = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                driverLicense = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                hobbies = parcel.readString(),
                motorized = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                smoker = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                birthPlace = parcel.readString(),
                socialSecurityNumber = parcel.readString()
            )
        }

        /**
         * Lets Parcel build an array for this type; every slot starts null.
         */
        override fun newArray(size: Int): Array<UserOptions?> {
            return arrayOfNulls(size)
        }
    }
}
