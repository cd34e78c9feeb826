/*
 * Models a childcare sitter ad and converts it to and from an Android Parcel.
 * Creator.createFromParcel must read the fields in exactly the order writeToParcel writes them.
 * Adding, removing or reordering a field on one side without the other shifts every later read.
 * Nullable objects carry a 0/1 presence flag, lists carry a size prefix, and enums are stored as
 * their constant names; the nested SitterRates and SitterCosts use the same scheme.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.AdMethod
import com.garveno.backendlibrary.models.enums.AdStatus
import com.garveno.backendlibrary.models.enums.ExperienceAmount
import com.garveno.backendlibrary.models.enums.ParentAdType
import com.garveno.backendlibrary.models.enums.Service
import com.garveno.backendlibrary.models.enums.SpecialAvailability
import org.joda.time.DateTime

data class SitterAd(
    override val id: Int,
    override val title: String,
    override val content: String,
    override val address: Address?,
    override val createdAt: DateTime,
    override val status: AdStatus?,
    override val method: AdMethod?,
    override val availabilityRequests: List<AvailabilityRequest>,
    override val user: User?,

    override val applicant: Applicant,
    override val experiences: List<Experience>,
    override val experienceAmount: ExperienceAmount,

    override val services: List<ServiceGrade>,
    val parentAdType: List<ParentAdType>,
    val specialAvailabilities: List<SpecialAvailability>,
    val rates: SitterRates?,
    val costs: SitterCosts?
) : ApplicantAd(), Parcelable {

    /**
     * This value is fixed for every sitter ad rather than stored, so it is never written to the
     * parcel.
     */
    override val associatedService: Service get() = Service.CHILDCARE

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(content)
        // A flag of 0 means null, and the reader then skips the nested read; the reader treats any
        // non-zero flag as present.
        if (address == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            address.writeToParcel(parcel, flags)
        }
        // Joda DateTime is Serializable, so it goes through Java serialization rather than field
        // by field, and the reader casts the result back.
        parcel.writeSerializable(createdAt)
        if (status == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // Enums are stored by constant name and restored with valueOf, which throws if the
            // name is not a constant of the reading side's enum.
            parcel.writeString(status.name)
        }
        if (method == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(method.name)
        }
        // The size prefix drives the reader. For example, two requests write 2 and then both
        // requests, and MutableList(2) runs the reader lambda twice in index order.
        parcel.writeInt(availabilityRequests.size)
        for (request in availabilityRequests) {
            request.writeToParcel(parcel, flags)
        }
        // Unlike the other nested objects, user goes through writeParcelable, which records its
        // own class and null marker, so no presence flag is written here.
        parcel.writeParcelable(user, flags)
        // No presence flag is written because applicant is non-null, and the reader calls
        // Applicant.CREATOR unconditionally.
        applicant.writeToParcel(parcel, flags)
        parcel.writeInt(experiences.size)
        for (exp in experiences) {
            exp.writeToParcel(parcel, flags)
        }
        parcel.writeString(experienceAmount.name)
        parcel.writeInt(services.size)
        for (service in services) {
            service.writeToParcel(parcel, flags)
        }
        parcel.writeInt(parentAdType.size)
        for (adType in parentAdType) {
            parcel.writeString(adType.name)
        }
        parcel.writeInt(specialAvailabilities.size)
        for (specialAvailability in specialAvailabilities) {
            parcel.writeString(specialAvailability.name)
        }
        if (rates == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            rates.writeToParcel(parcel, flags)
        }
        if (costs == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            costs.writeToParcel(parcel, flags)
        }
    }

    /**
     * Kotlin evaluates the constructor arguments left to right, which keeps each read lined up
     * with its matching write.
     */
    class Creator : Parcelable.Creator<SitterAd> {

        /**
         * Create a new [SitterAd] instance from [parcel].
         *
         * @param parcel the parcel instance from where to retrieve the data.
         * @return a new [SitterAd] instance.
         */
        override fun createFromParcel(parcel: Parcel): SitterAd = SitterAd(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as DateTime,
                if (parcel.readInt() == 0) null else AdStatus.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else AdMethod.valueOf(parcel.readString()!!),
                MutableList(parcel.readInt()) { AvailabilityRequest.CREATOR.createFromParcel(parcel) },
                parcel.readParcelable(SitterAd::class.java.classLoader),
                Applicant.CREATOR.createFromParcel(parcel),
                MutableList(parcel.readInt()) { Experience.CREATOR.createFromParcel(parcel) },
                ExperienceAmount.valueOf(parcel.readString()!!),
                MutableList(parcel.readInt()) { ServiceGrade.CREATOR.createFromParcel(parcel) },
                MutableList(parcel.readInt()) { ParentAdType.valueOf((parcel.readString()!!)) },
                MutableList(parcel.readInt()) { SpecialAvailability.valueOf((parcel.readString()!!)) },
                if (parcel.readInt() == 0) null else SitterRates.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SitterCosts.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<SitterAd?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SitterAd> = Creator()
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
