/*
 * Holds a pet-care ad posted by an owner and moves it across Android process or component
 * boundaries as a Parcel. writeToParcel flattens every field into the parcel in a fixed order, and
 * Creator.createFromParcel reads the same values back in that exact order to rebuild the ad. The
 * two methods share only the layout they agree on, so a field added, removed or reordered in one
 * must change the other identically. The static CREATOR field is how Android finds the reader.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.AdMethod
import com.garveno.backendlibrary.models.enums.AdStatus
import com.garveno.backendlibrary.models.enums.PetCareAdType
import com.garveno.backendlibrary.models.enums.PetType
import com.garveno.backendlibrary.models.enums.Service
import org.joda.time.DateTime
import kotlinx.parcelize.parcelableCreator

/**
 * Implements the EmployerAd members through constructor properties; only petCareTypes and petType
 * belong to this type alone.
 */
data class PetOwnerAd(override val id: Int,
                      override val title: String,
                      override val content: String,
                      override val address: Address?,
                      override val createdAt: DateTime,
                      override val status: AdStatus?,
                      override val method: AdMethod?,
                      override val availabilityRequests: List<AvailabilityRequest>,
                      override val user: User?,
                      override val timeSlots: List<TimeSlot>,
                      override val discussions: List<Discussion>,
                      override val interviews: List<Interview>,
                      override val jobApplicationCount: Int,
                      override val applicantPendingCount: Int,
                      override val applicantSavedCount: Int,
                      override val contactedAd: List<Int>,
                      val petCareTypes: List<PetCareAdType>,
                      val petType: PetType?) : EmployerAd(), Parcelable {
    /**
     * Fixed for every instance and not written to the parcel, so a rebuilt ad gets the same value
     * from this initializer.
     */
    override val associatedService: Service = Service.PETCARE

    override fun describeContents() = 0

    /**
     * Nullable values are preceded by an int flag, 1 when present and 0 when absent, so the reader
     * knows whether a value follows.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(title)
            writeString(content)
            if (address != null) {
                writeInt(1)
                address.writeToParcel(dest, flags)
            } else {
                writeInt(0)
            }
            // DateTime goes through Java serialization, and the reader casts the result back to
            // DateTime.
            writeSerializable(createdAt)
            // Enums are stored by constant name, so renaming a constant makes older parcels fail
            // in valueOf on the reading side.
            if (status != null) {
                writeInt(1)
                writeString(status.name)
            } else {
                writeInt(0)
            }
            if (method != null) {
                writeInt(1)
                writeString(method.name)
            } else {
                writeInt(0)
            }
            // Each list is written as its size followed by its items; two requests give the int 2
            // and then two request records.
            writeInt(availabilityRequests.size)
            for (availabilityRequest in availabilityRequests) {
                availabilityRequest.writeToParcel(dest, flags)
            }
            // Unlike address, user is written with writeParcelable, which handles null itself, so
            // no presence flag is written here.
            writeParcelable(user, flags)
            writeInt(timeSlots.size)
            for (timeSlot in timeSlots) {
                timeSlot.writeToParcel(dest, flags)
            }
            writeInt(discussions.size)
            for (discussion in discussions) {
                discussion.writeToParcel(dest ,flags)
            }
            writeInt(interviews.size)
            for (interview in interviews) {
                interview.writeToParcel(dest, flags)
            }
            writeInt(jobApplicationCount)
            writeInt(applicantPendingCount)
            writeInt(applicantSavedCount)
            writeInt(contactedAd.size)
            for (intContact in contactedAd) {
                writeInt(intContact)
            }
            writeInt(petCareTypes.size)
            for (petCareType in petCareTypes) {
                writeString(petCareType.name)
            }
            if (petType != null) {
                writeInt(1)
                writeString(petType.name)
            } else {
                writeInt(0)
            }
        }
    }

    /**
     * Must consume values in exactly the order writeToParcel produced them; a single mismatched
     * read shifts every later field.
     */
    class Creator : Parcelable.Creator<PetOwnerAd> {
        override fun createFromParcel(source: Parcel): PetOwnerAd {
            val id = source.readInt()
            val title = source.readString()!!
            val content = source.readString()!!
            // A 0 flag means no address bytes follow, so nothing more is read for this field.
            val address = if (source.readInt() == 0) null else Address.CREATOR.createFromParcel(source)
            val createdAt = source.readSerializable() as DateTime
            val status = if (source.readInt() == 0) null else AdStatus.valueOf(source.readString()!!)
            val method = if (source.readInt() == 0) null else AdMethod.valueOf(source.readString()!!)
            val availabilityRequestsSize = source.readInt()
            // Sized to the stored count; add(i, …) appends, because i always equals the current
            // list size.
            val availabilityRequests = ArrayList<AvailabilityRequest>(availabilityRequestsSize)
            for (i in 0 until availabilityRequestsSize) {
                availabilityRequests.add(i, AvailabilityRequest.CREATOR.createFromParcel(source)!!)
            }
            // The class loader of PetOwnerAd is used to resolve the User class recorded by
            // writeParcelable.
            val user = source.readParcelable<User>(PetOwnerAd::class.java.classLoader)
            val timeSlotsSize = source.readInt()
            val timeSlots = ArrayList<TimeSlot>(timeSlotsSize)
            for (i in 0 until timeSlotsSize) {
                // Gets TimeSlot's creator through kotlinx.parcelize instead of a CREATOR field.
                timeSlots.add(i, parcelableCreator<TimeSlot>().createFromParcel(source)!!)
            }
            val discussionsSize = source.readInt()
            val discussions = ArrayList<Discussion>(discussionsSize)
            for (i in 0 until discussionsSize) {
                discussions.add(i, Discussion.CREATOR.createFromParcel(source)!!)
            }
            val interviewsSize = source.readInt()
            val interviews = ArrayList<Interview>(interviewsSize)
            for (i in 0 until interviewsSize) {
                interviews.add(i, Interview.CREATOR.createFromParcel(source)!!)
            }
            val jobApplicationCount = source.readInt()
            val applicantPendingCount = source.readInt()
            val applicantSavedCount = source.readInt()
            val contactAdSize = source.readInt()
            val contactAds = ArrayList<Int>(contactAdSize)
            for (i in 0 until contactAdSize) {
                contactAds.add(i, source.readInt())
            }
            val petCareTypeSize = source.readInt()
            val petCareTypes = ArrayList<PetCareAdType>(petCareTypeSize)
            for (i in 0 until petCareTypeSize) {
                petCareTypes.add(i, PetCareAdType.valueOf(source.readString()!!))
            }
            // Last value in the layout, matching the final write.
            val petType = if (source.readInt() == 0) null else PetType.valueOf(source.readString()!!)
            return PetOwnerAd(id, title, content, address, createdAt, status, method, availabilityRequests, user, timeSlots, discussions, interviews, jobApplicationCount, applicantPendingCount, applicantSavedCount, contactAds, petCareTypes, petType)
        }

        /**
         * Used by the framework to make typed arrays of ads; the slots start as null.
         */
        override fun newArray(size: Int): Array<PetOwnerAd?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PetOwnerAd> = Creator()
    }
}
