/*
 * Holds one language an applicant speaks, with its level, and sends both through a Parcel as two
 * strings: the enum constant name first, then the language name.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.LanguageLevel

data class ApplicantLanguage(
    val level: LanguageLevel,
    val languageName: String
) : Parcelable {

    /**
     * valueOf throws IllegalArgumentException if the stored name is not a LanguageLevel constant,
     * so renaming a constant breaks reading parcels that carry the old name.
     */
    constructor(parcel: Parcel) : this(
        LanguageLevel.valueOf(parcel.readString()!!),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(level.name)
        parcel.writeString(languageName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApplicantLanguage> {
        override fun createFromParcel(parcel: Parcel): ApplicantLanguage {
            return ApplicantLanguage(parcel)
        }

        override fun newArray(size: Int): Array<ApplicantLanguage?> {
            return arrayOfNulls(size)
        }
    }
}
