/*
 * Carries an availability request's status and an optional applicant, and encodes the nullable
 * applicant in a Parcel behind an int presence flag.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.AvailabilityRequestStatus

data class AvailabilityRequest(
    val status: AvailabilityRequestStatus,
    val user: Applicant?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        AvailabilityRequestStatus.valueOf(parcel.readString()!!),
        parcel.readInt().run { if (this == 0) null else Applicant.createFromParcel(parcel) })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status.name)
        // Copying the property into a local lets Kotlin smart-cast it to non-null in the else
        // branch.
        val user = user
        if(user == null) {
            parcel.writeInt(0)
        } else {
                parcel.writeInt(1)
                user.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AvailabilityRequest> {
        override fun createFromParcel(parcel: Parcel): AvailabilityRequest {
            return AvailabilityRequest(parcel)
        }

        override fun newArray(size: Int): Array<AvailabilityRequest?> {
            return arrayOfNulls(size)
        }
    }
}
