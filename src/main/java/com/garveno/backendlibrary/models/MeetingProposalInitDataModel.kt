/*
 * Bundles the ids, first name, picture, city and birthday for a meeting proposal so they can pass
 * through an Android Parcel. Fields are written and read in one fixed order: three ints, three
 * strings, the birthday, then applicantId last.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

import org.joda.time.DateTime

data class MeetingProposalInitDataModel(
        val threadId: Int,
        val applicantAdId: Int,
        val employerAdId: Int,
        val applicantFirstName: String,
        val pictureUrl: String?,
        val city: String,
        val birthday: DateTime?,
        val applicantId: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.threadId)
        dest.writeInt(this.applicantAdId)
        dest.writeInt(this.employerAdId)
        dest.writeString(this.applicantFirstName)
        // writeString accepts null, so a missing pictureUrl comes back as null and is read without
        // !!, unlike the first name and city.
        dest.writeString(this.pictureUrl)
        dest.writeString(this.city)
        // A null birthday is written as a null serializable and comes back as null through the
        // DateTime? cast.
        dest.writeSerializable(this.birthday)
        dest.writeInt(this.applicantId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeetingProposalInitDataModel> = object : Parcelable.Creator<MeetingProposalInitDataModel> {
            // Constructor arguments are evaluated left to right, so the reads run in the same
            // order as the writes.
            override fun createFromParcel(source: Parcel): MeetingProposalInitDataModel = MeetingProposalInitDataModel(
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readString(),
                    source.readString()!!,
                    source.readSerializable() as DateTime?,
                    source.readInt()
            )
            override fun newArray(size: Int): Array<MeetingProposalInitDataModel?> = arrayOfNulls(size)
        }
    }
}
