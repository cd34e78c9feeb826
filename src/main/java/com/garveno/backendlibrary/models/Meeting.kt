/*
 * Carries one meeting in a thread between an employer and an applicant and turns it into an
 * Android Parcel and back. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * exactly the same order, because nothing in the parcel labels them. The nested employer,
 * applicant and address are written inline by their own writeToParcel methods and read back by
 * their own CREATORs.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

import com.garveno.backendlibrary.models.enums.MeetingType
import com.garveno.backendlibrary.models.enums.Service
import com.garveno.backendlibrary.models.enums.ThreadElementStatus

import org.joda.time.DateTime

data class Meeting(
        override val id: Int,
        override val employer: Employer,
        override val applicant: Applicant,
        override val service: Service,
        val meetingType: MeetingType,
        val status: ThreadElementStatus,
        val date: DateTime,
        val message: String,
        val address: Address?
) : Threadable, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        // Written inline with no class name, so the reader must call Employer.CREATOR at exactly
        // this position, right after the id.
        this.employer.writeToParcel(dest, flags)
        this.applicant.writeToParcel(dest, flags)
        // Enums travel as their constant names and come back through valueOf, so renaming a
        // constant makes older parcels throw IllegalArgumentException on read.
        dest.writeString(this.service.name)
        dest.writeString(this.meetingType.name)
        dest.writeString(this.status.name)
        dest.writeSerializable(this.date)
        dest.writeString(this.message)
        // A 0 or 1 flag goes first because an inline address cannot show by itself that it is
        // absent.
        if (this.address == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.address.writeToParcel(dest, flags)
        }
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<Meeting> = object : Parcelable.Creator<Meeting> {
            override fun createFromParcel(source: Parcel) = Meeting(
                    source.readInt(),
                    Employer.CREATOR.createFromParcel(source),
                    Applicant.CREATOR.createFromParcel(source),
                    Service.valueOf(source.readString()!!),
                    MeetingType.valueOf(source.readString()!!),
                    ThreadElementStatus.valueOf(source.readString()!!),
                    source.readSerializable() as DateTime,
                    source.readString()!!,
                    // a leading 0 marks a missing address
                    if (source.readInt() == 0) null else Address.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int): Array<Meeting?> = arrayOfNulls(size)
        }
    }


}
