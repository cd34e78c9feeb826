/*
 * Represents a childcare job ad from a parent. It adds a start and end schedule, a unit count,
 * weekdays, an ad type and children to the shared EmployerAd fields, and it can be written to and
 * rebuilt from an Android Parcel. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order. Any field that is added, removed
 * or reordered must therefore change on both sides together. Nullable enums, Address and
 * numberOfUnits are preceded by a 1/0 presence flag, and each list is preceded by its size.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.AdMethod
import com.garveno.backendlibrary.models.enums.AdStatus
import com.garveno.backendlibrary.models.enums.Day
import com.garveno.backendlibrary.models.enums.ParentAdType
import com.garveno.backendlibrary.models.enums.Service
import org.joda.time.DateTime
import kotlinx.parcelize.parcelableCreator

data class ParentAd(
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
    val startDate: DateTime,
    val startTime: DateTime,
    val endDate: DateTime?,
    val numberOfUnits: Double?,
    val days: List<Day>,
    val parentAdType: ParentAdType?,
    val children: List<Child>
) : EmployerAd() {
    /**
     * This is computed on every access and is CHILDCARE for every ParentAd, whatever its fields
     * hold.
     */
    override val associatedService: Service
        get() = Service.CHILDCARE

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(content)
        // For example, a null address writes only the int 0 and no Address data. The reader sees
        // 0, returns null and consumes nothing more for this field.
        if (address != null) {
            parcel.writeInt(1)
            address.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        // DateTime values go through Java serialization and are cast back to DateTime on read.
        parcel.writeSerializable(createdAt)
        if (status != null) {
            parcel.writeInt(1)
            // Enums are stored by constant name. On read, valueOf throws IllegalArgumentException
            // if the name matches no constant.
            parcel.writeString(status.name)
        } else {
            parcel.writeInt(0)
        }
        if (method != null) {
            parcel.writeInt(1)
            parcel.writeString(method.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(availabilityRequests.size)
        for (availabilityRequest in availabilityRequests) {
            availabilityRequest.writeToParcel(parcel, flags)
        }
        // writeParcelable records null itself, so user needs no presence flag. It is read back
        // with this class's class loader.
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
        for (id in contactedAd) {
            parcel.writeInt(id)
        }
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(startTime)
        // endDate may be null and has no flag, because writeSerializable stores null and the
        // reader casts to DateTime?.
        parcel.writeSerializable(endDate)
        if (numberOfUnits != null) {
            parcel.writeInt(1)
            parcel.writeDouble(numberOfUnits)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(days.size)
        for (day in days) {
            parcel.writeString(day.name)
        }
        if (parentAdType != null) {
            parcel.writeInt(1)
            parcel.writeString(parentAdType.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(children.size)
        for (child in children) {
            child.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<ParentAd> {
        /**
         * Named arguments are evaluated in the order written, which here matches the write order.
         * That order, not the constructor's parameter order, decides how the parcel is consumed.
         */
        override fun createFromParcel(parcel: Parcel) = ParentAd(
            id = parcel.readInt(),
            title = parcel.readString()!!,
            content = parcel.readString()!!,
            address = if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
            createdAt = parcel.readSerializable() as DateTime,
            status = if (parcel.readInt() == 0) null else AdStatus.valueOf(parcel.readString()!!),
            method = if (parcel.readInt() == 0) null else AdMethod.valueOf(parcel.readString()!!),
            availabilityRequests = MutableList(parcel.readInt()) {
                // MutableList(n) runs this block n times in index order, and each run consumes one
                // element. A stored size of 2 reads two AvailabilityRequests.
                AvailabilityRequest.CREATOR.createFromParcel(parcel)
            },
            user = parcel.readParcelable(ParentAd::class.java.classLoader),
            timeSlots = MutableList(parcel.readInt()) {
                // The TimeSlot creator is looked up through kotlinx.parcelize parcelableCreator
                // rather than a CREATOR field.
                parcelableCreator<TimeSlot>().createFromParcel(parcel)
            },
            discussions = MutableList(parcel.readInt()) {
                Discussion.CREATOR.createFromParcel(parcel)
            },
            interviews = MutableList(parcel.readInt()) {
                Interview.CREATOR.createFromParcel(parcel)
            },
            jobApplicationCount = parcel.readInt(),
            applicantPendingCount = parcel.readInt(),
            applicantSavedCount = parcel.readInt(),
            contactedAd = MutableList(parcel.readInt()) {
                parcel.readInt()
            },
            startDate = parcel.readSerializable() as DateTime,
            startTime = parcel.readSerializable() as DateTime,
            endDate = parcel.readSerializable() as DateTime?,
            numberOfUnits = if (parcel.readInt() == 0) null else parcel.readDouble(),
            days = MutableList(parcel.readInt()) {
                Day.valueOf(parcel.readString()!!)
            },
            parentAdType = if (parcel.readInt() == 0) null else ParentAdType.valueOf(parcel.readString()!!),
            children = MutableList(parcel.readInt()) {
                Child.CREATOR.createFromParcel(parcel)
            }
        )

        /**
         * Returns an array of the given size filled with nulls, as the framework expects.
         */
        override fun newArray(size: Int) = arrayOfNulls<ParentAd>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParentAd> = Creator()
    }
}
