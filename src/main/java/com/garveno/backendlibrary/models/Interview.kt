/*
 * Passes a single interview between Android components by flattening it into a Parcel and
 * rebuilding it from the same bytes. writeToParcel and createFromParcel must keep the same field
 * order: id, type name, status name, start time as a Serializable, an address presence flag with
 * the address inline, the two ads as Parcelables, then the discussion id. Reordering one side
 * alone makes every later read take the wrong bytes.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.InterviewStatus
import com.garveno.backendlibrary.models.enums.InterviewType
import org.joda.time.DateTime

data class Interview(
    val id: Int,
    val type: InterviewType,
    val status: InterviewStatus,
    val startAt: DateTime,
    val address: Address?,
    val employerAd: EmployerAd?,
    val applicantAd: ApplicantAd?,
    val discussionId: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Interview> {
        override fun createFromParcel(parcel: Parcel): Interview {
            return Interview(
                id = parcel.readInt(),
                type = InterviewType.valueOf(parcel.readString()!!),
                status = InterviewStatus.valueOf(parcel.readString()!!),
                startAt = parcel.readSerializable() as DateTime,
                address = if (parcel.readInt() == 0) {
                    null
                } else {
                    Address.CREATOR.createFromParcel(parcel)
                },
                employerAd = parcel.readParcelable(Interview::class.java.classLoader),
                applicantAd = parcel.readParcelable(Interview::class.java.classLoader),
                discussionId = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Interview?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(type.name)
        parcel.writeString(status.name)
        parcel.writeSerializable(startAt)
        if (address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            address.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(employerAd, flags)
        parcel.writeParcelable(applicantAd, flags)
        parcel.writeInt(discussionId)
    }
}
