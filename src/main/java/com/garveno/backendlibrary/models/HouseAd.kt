/*
 * HouseAd is an employer ad for the housekeeping service that can be sent through an Android
 * Parcel. writeToParcel and the Parcel constructor must visit the fields in exactly the same
 * order. The nullable address, status and method each get a 0/1 presence flag before their value,
 * and every list gets its size before its items. The creation date is written as a serializable,
 * and enums travel as their names and are restored with valueOf. CREATOR sends unparcelling to the
 * Parcel constructor.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.AdMethod
import com.garveno.backendlibrary.models.enums.AdStatus
import com.garveno.backendlibrary.models.enums.Service
import org.joda.time.DateTime
import kotlinx.parcelize.parcelableCreator

data class HouseAd(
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
) : EmployerAd(),
    Parcelable {
    /**
     * Reads fields strictly in the order writeToParcel wrote them; changing the order on only one
     * side misreads every later field. The !! on title and content throws if the parcel holds a
     * null string there.
     */
    constructor(input: Parcel) : this(
        input.readInt(),
        input.readString()!!,
        input.readString()!!,
        if (input.readInt() == 0) null else Address.CREATOR.createFromParcel(input),
        input.readSerializable() as DateTime,
        if (input.readInt() == 0) null else AdStatus.valueOf(input.readString()!!),
        if (input.readInt() == 0) null else AdMethod.valueOf(input.readString()!!),
        mutableListOf<AvailabilityRequest>().apply {
            // Each list is rebuilt from its size; a size of 0 gives an empty list.
            val size = input.readInt()
            for (i in 0 until size) {
                add(AvailabilityRequest.CREATOR.createFromParcel(input))
            }
        },
        input.readParcelable(HouseAd::class.java.classLoader),
        mutableListOf<TimeSlot>().apply {
            val size = input.readInt()
            for (i in 0 until size) {
                // TimeSlot's creator is looked up through parcelableCreator rather than a
                // companion reference, but it still reads the bytes TimeSlot's writeToParcel
                // produced.
                add(parcelableCreator<TimeSlot>().createFromParcel(input))
            }
        },
        mutableListOf<Discussion>().apply {
            val size = input.readInt()
            for (i in 0 until size) {
                add(Discussion.CREATOR.createFromParcel(input))
            }
        },
        mutableListOf<Interview>().apply {
            val size = input.readInt()
            for (i in 0 until size) {
                add(Interview.CREATOR.createFromParcel(input))
            }
        },
        input.readInt(),
        input.readInt(),
        input.readInt(),
        mutableListOf<Int>().apply {
            val size = input.readInt()
            for (i in 0 until size) {
                // contactedAd is read back as one int per entry, after its size.
                add(input.readInt())
            }
        }
    )

    /**
     * The service is the same for every HouseAd, so it is not written to the parcel.
     */
    override val associatedService: Service
        get() = Service.HOUSEKEEPING

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(id)
            writeString(title)
            writeString(content)
            // A flag of 1 means the address data follows; the constructor reads this flag first to
            // decide whether to call Address.CREATOR.
            if (address == null) {
                writeInt(0)
            } else {
                writeInt(1)
                address.writeToParcel(dest, flags)
            }
            // Written with Java serialization; the constructor casts the result back to DateTime.
            writeSerializable(createdAt)
            if (status == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Stored by name; on read, valueOf throws if that name no longer matches a
                // constant.
                writeString(status.name)
            }
            if (method == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(method.name)
            }
            writeInt(availabilityRequests.size)
            availabilityRequests.forEach { it.writeToParcel(dest, flags) }
            // writeParcelable also records the object's class, so a null user round-trips. The
            // constructor reads it back with HouseAd's class loader.
            writeParcelable(user, flags)
            writeInt(timeSlots.size)
            timeSlots.forEach { it.writeToParcel(dest, flags) }
            writeInt(discussions.size)
            discussions.forEach { it.writeToParcel(dest, flags) }
            writeInt(interviews.size)
            interviews.forEach { it.writeToParcel(dest, flags) }
            // The three counters are plain ints, written and read in this exact order.
            writeInt(jobApplicationCount)
            writeInt(applicantPendingCount)
            writeInt(applicantSavedCount)
            writeInt(contactedAd.size)
            contactedAd.forEach { writeInt(it) }
        }
    }

    companion object CREATOR : Parcelable.Creator<HouseAd> {
        override fun createFromParcel(input: Parcel): HouseAd =
            HouseAd(input)

        override fun newArray(size: Int): Array<HouseAd?> = arrayOfNulls(size)
    }
}
