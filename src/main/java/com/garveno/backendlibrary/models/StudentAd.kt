/*
 * Holds a tutoring ad for an employer and copies it to and from an Android Parcel by hand.
 * writeToParcel lays out each field in a fixed order, and createFromParcel reads the fields back
 * in that same order. Adding, removing or reordering a field must therefore be done in both
 * methods together. Each nullable field carries an int flag before its value, and each list is
 * preceded by its size.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable

import com.garveno.backendlibrary.models.enums.AdMethod
import com.garveno.backendlibrary.models.enums.AdStatus
import com.garveno.backendlibrary.models.enums.LessonType
import com.garveno.backendlibrary.models.enums.Service

import org.joda.time.DateTime
import kotlinx.parcelize.parcelableCreator

data class StudentAd(
    override val id: Int,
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
    val lessonTypes: List<LessonType>

): EmployerAd() {
    /**
     * Fixed to TUTORING for every StudentAd, whatever its other fields hold.
     */
    override val associatedService: Service get() {
        return Service.TUTORING
    }

    companion object CREATOR : Parcelable.Creator<StudentAd> {
        override fun createFromParcel(parcel: Parcel): StudentAd {
            val id = parcel.readInt()
            val title = parcel.readString()!!
            val content = parcel.readString()!!

            // A 0 flag, which writeToParcel writes for a null address, yields null here. Any other
            // value means an Address follows, and it is read with the Address creator.
            val hasAddress = parcel.readInt() == 0
            val address: Address?
            if (hasAddress) {
                address = null
            } else {
                address = Address.CREATOR.createFromParcel(parcel)
            }

            // Read as a Serializable and cast, matching writeSerializable in writeToParcel. A
            // value that is not a DateTime would fail the cast.
            val createdAt = parcel.readSerializable() as DateTime

            val hasStatus = parcel.readInt() == 0
            val status: AdStatus?
            if (hasStatus) {
                status = null
            } else {
                // The enum is stored by name, and valueOf throws if the name matches no AdStatus
                // constant.
                status = AdStatus.valueOf(parcel.readString()!!)
            }

            val hasMethod = parcel.readInt() == 0
            val method: AdMethod?
            if (hasMethod) {
                method = null
            } else {
                method = AdMethod.valueOf(parcel.readString()!!)
            }

            // The count comes first. For example, a count of 2 makes the loop read two
            // AvailabilityRequest records back to back.
            val availabilityRequestCount = parcel.readInt()
            val availabilityRequests = mutableListOf<AvailabilityRequest>()
            for (i in 0 until availabilityRequestCount) {
                availabilityRequests.add(AvailabilityRequest.CREATOR.createFromParcel(parcel))
            }

            // writeParcelable records the object together with its class, so StudentAd's class
            // loader is used to find User when it is rebuilt. A user written as null comes back
            // null.
            val user = parcel.readParcelable<User>(StudentAd::class.java.classLoader)

            val timeSlotCount = parcel.readInt()
            val timeSlots = mutableListOf<TimeSlot>()
            for (i in 0 until timeSlotCount) {
                // TimeSlot is read through the creator that kotlinx.parcelize provides, while
                // writeToParcel calls the TimeSlot's own writeToParcel.
                timeSlots.add(parcelableCreator<TimeSlot>().createFromParcel(parcel))
            }

            val discussionCount = parcel.readInt()
            val discussions = mutableListOf<Discussion>()
            for (i in 0 until discussionCount) {
                discussions.add(Discussion.CREATOR.createFromParcel(parcel))
            }

            val interviewCount = parcel.readInt()
            val interviews = mutableListOf<Interview>()
            for (i in 0 until interviewCount) {
                interviews.add(Interview.CREATOR.createFromParcel(parcel))
            }

            val jobApplicationCount = parcel.readInt()
            val applicantPendingCount = parcel.readInt()
            val applicantSavedCount = parcel.readInt()

            // Each contacted ad is a bare int after the count, so the list [5, 9] is stored as 2,
            // 5, 9.
            val contactedAdCount = parcel.readInt()
            val contactedAd = mutableListOf<Int>()
            for (i in 0 until contactedAdCount) {
                contactedAd.add(parcel.readInt())
            }

            val lessonTypeCount = parcel.readInt()
            val lessonTypes = mutableListOf<LessonType>()
            for (i in 0 until lessonTypeCount) {
                // Lesson types are stored by name, like status and method. Renaming a LessonType
                // constant makes valueOf throw on a parcel that holds the old name.
                lessonTypes.add(LessonType.valueOf(parcel.readString()!!))
            }

            return StudentAd(id, title, content, address, createdAt, status, method, availabilityRequests, user, timeSlots, discussions, interviews, jobApplicationCount, applicantPendingCount, applicantSavedCount, contactedAd, lessonTypes)
        }

        override fun newArray(size: Int): Array<StudentAd?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in the order createFromParcel reads them. Each nullable field is preceded
     * by 0 for null or 1 for present.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(content)

        if (address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            address!!.writeToParcel(parcel, flags)
        }

        parcel.writeSerializable(createdAt)

        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }

        if (method == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(method.name)
        }

        parcel.writeInt(availabilityRequests.size)
        for (availabilityRequest in availabilityRequests) {
            availabilityRequest.writeToParcel(parcel, flags)
        }

        // Unlike the address, the user gets no flag here, because writeParcelable handles null
        // itself.
        parcel.writeParcelable(user, flags)

        parcel.writeInt(timeSlots.size)
        for (timeSlot in timeSlots) {
            timeSlot.writeToParcel(parcel, flags)
        }

        parcel.writeInt(discussions.size)
        for (discussion in discussions) {
            discussion.writeToParcel(parcel, flags)
        }

        parcel.writeInt(interviews.size)
        for (interview in interviews) {
            interview.writeToParcel(parcel, flags)
        }

        parcel.writeInt(jobApplicationCount)
        parcel.writeInt(applicantPendingCount)
        parcel.writeInt(applicantSavedCount)

        parcel.writeInt(contactedAd.size)
        for (contactedAdId in contactedAd) {
            parcel.writeInt(contactedAdId)
        }

        parcel.writeInt(lessonTypes.size)
        for (lessonType in lessonTypes) {
            parcel.writeString(lessonType.name)
        }
    }
}
