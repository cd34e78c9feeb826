/*
 * Models an employer ad for the elderly-care service and lets it travel inside an Android Parcel.
 * writeToParcel flattens every field in a fixed order, and the Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order, so the two must always change
 * together. Nullable fields carry a 0/1 presence flag, lists carry a size prefix, and enums travel
 * as their name strings.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.AdMethod
import com.garveno.backendlibrary.models.enums.AdStatus
import com.garveno.backendlibrary.models.enums.ElderlycareCategory
import com.garveno.backendlibrary.models.enums.Service
import org.joda.time.DateTime
import kotlinx.parcelize.parcelableCreator

data class SeniorAd(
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
    val elderlycareCategories: List<ElderlycareCategory>,
    val nightAvailability: Boolean
) : EmployerAd(), Parcelable {
    /**
     * Computed rather than stored, so it is not written to the parcel and needs no constructor
     * argument.
     */
    override val associatedService: Service
        get() = Service.ELDERLYCARE

    /**
     * Each argument reads the parcel at the position where writeToParcel wrote it, so reading one
     * value too many or too few shifts every later field. The !! and valueOf calls throw if a
     * string is null or is not a known constant name.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else Address.CREATOR.createFromParcel(parcel) },
        parcel.readSerializable() as DateTime,
        parcel.readInt().let { if (it == 0) null else AdStatus.valueOf(parcel.readString()!!) },
        parcel.readInt().let { if (it == 0) null else AdMethod.valueOf(parcel.readString()!!) },
        ArrayList<AvailabilityRequest>().apply {
            // The range bound is evaluated once, so the size prefix is read before any element,
            // and a prefix of 0 gives an empty list.
            for (i in 0 until parcel.readInt()) {
                add(
                    AvailabilityRequest.CREATOR.createFromParcel(parcel)
                )
            }
        },
        parcel.readParcelable(SeniorAd::class.java.classLoader),
        ArrayList<TimeSlot>().apply {
            for (i in 0 until parcel.readInt()) {
                add(
                    parcelableCreator<TimeSlot>().createFromParcel(parcel)
                )
            }
        },
        ArrayList<Discussion>().apply {
            for (i in 0 until parcel.readInt()) {
                add(
                    Discussion.CREATOR.createFromParcel(parcel)
                )
            }
        },
        ArrayList<Interview>().apply {
            for (i in 0 until parcel.readInt()) {
                add(
                    Interview.CREATOR.createFromParcel(parcel)
                )
            }
        },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        ArrayList<Int>().apply {
            // For contactedAd [7, 9] the parcel holds 2, 7, 9, which is read here as a count of
            // two followed by two ints.
            for (i in 0 until parcel.readInt()) {
                add(parcel.readInt())
            }
        },
        ArrayList<ElderlycareCategory>().apply {
            for (i in 0 until parcel.readInt()) {
                add(ElderlycareCategory.valueOf(parcel.readString()!!))
            }
        },
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(content)
        // Address is written without a class header, to match the direct Address.CREATOR call on
        // the read side, so only the 0/1 flag marks whether an address follows.
        if (address == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            address.writeToParcel(parcel, flags)
        }
        // The DateTime is stored as a Serializable and cast back on read.
        parcel.writeSerializable(createdAt)
        if (status == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
        if (method == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(method.name)
        }
        parcel.writeInt(availabilityRequests.size)
        availabilityRequests.forEach { it.writeToParcel(parcel, flags) }
        // Unlike address, the user goes through writeParcelable, which records null itself, so no
        // separate presence flag is written.
        parcel.writeParcelable(user, flags)
        parcel.writeInt(timeSlots.size)
        timeSlots.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(discussions.size)
        discussions.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(interviews.size)
        interviews.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(jobApplicationCount)
        parcel.writeInt(applicantPendingCount)
        parcel.writeInt(applicantSavedCount)
        parcel.writeInt(contactedAd.size)
        contactedAd.forEach { parcel.writeInt(it) }
        // Categories are stored by name, so reading them back depends on each name still existing
        // in ElderlycareCategory.
        parcel.writeInt(elderlycareCategories.size)
        elderlycareCategories.forEach { parcel.writeString(it.name) }
        // Stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (nightAvailability) 1 else 0)
    }

    override fun describeContents() = 0

    /**
     * Named CREATOR so the Android framework can find it when it rebuilds a SeniorAd from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SeniorAd> {
        override fun createFromParcel(parcel: Parcel) = SeniorAd(parcel)

        override fun newArray(size: Int): Array<SeniorAd?> = arrayOfNulls(size)
    }
}
