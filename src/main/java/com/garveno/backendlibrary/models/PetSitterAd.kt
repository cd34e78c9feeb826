/*
 * Holds a pet-care ad and flattens it to and from an Android Parcel. writeToParcel writes the
 * fields in a fixed order, and Creator.createFromParcel reads them back in exactly that order. Any
 * field that is added, removed or moved on one side must be changed the same way on the other.
 * Nullable nested objects and enums are preceded by an int flag: 1 when present and 0 when absent.
 * Lists are preceded by their element count. The CREATOR companion field gives Android's
 * Parcelable machinery access to the Creator.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.AdMethod
import com.garveno.backendlibrary.models.enums.AdStatus
import com.garveno.backendlibrary.models.enums.ExperienceAmount
import com.garveno.backendlibrary.models.enums.PetCareAdType
import com.garveno.backendlibrary.models.enums.Service
import org.joda.time.DateTime

data class PetSitterAd(override val id: Int,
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
                       val petCareType: List<PetCareAdType>,
                       val rates: PetSitterRates?,
                       val costs: PetSitterCosts?) : ApplicantAd(), Parcelable {

    /**
     * Always PETCARE for every instance; it is computed, not stored, so it is never written to the
     * parcel.
     */
    override val associatedService: Service get() {
        return Service.PETCARE
    }

    /**
     * Returns 0, declaring that the flattened form holds no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(content)

        // The reader treats any non-zero int here as meaning an Address record follows, so the
        // flag and the nested write must stay together.
        if (address != null) {
            dest.writeInt(1)
            address.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }

        // Written as a Java-serialized object; the reader casts it back to DateTime.
        dest.writeSerializable(createdAt)

        if (status != null) {
            dest.writeInt(1)
            // Enums are written as their constant name, so renaming a constant makes valueOf throw
            // when reading parcels written with the old name.
            dest.writeString(status.name)
        } else {
            dest.writeInt(0)
        }

        if (method != null) {
            dest.writeInt(1)
            dest.writeString(method.name)
        } else {
            dest.writeInt(0)
        }

        // The count comes first, then each element. Two requests write 2 followed by two request
        // records; an empty list writes only 0.
        dest.writeInt(availabilityRequests.size)
        for (request in availabilityRequests) {
            request.writeToParcel(dest, flags)
        }

        // writeParcelable records the class and handles a null user itself, so no presence flag is
        // written; the reader must use readParcelable to match.
        dest.writeParcelable(user, flags)

        // applicant is non-null, so it is written directly with no flag.
        applicant.writeToParcel(dest, flags)

        dest.writeInt(experiences.size)
        for (experience in experiences)  {
            experience.writeToParcel(dest, flags)
        }

        dest.writeString(experienceAmount.name)

        dest.writeInt(services.size)
        for (service in services)  {
            service.writeToParcel(dest, flags)
        }

        dest.writeInt(petCareType.size)
        for (type in petCareType) {
            dest.writeString(type.name)
        }

        // rates and costs are the last two flagged entries, and the reader consumes them in this
        // same order.
        if (rates != null) {
            dest.writeInt(1)
            rates.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (costs != null) {
            dest.writeInt(1)
            costs.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    /**
     * Reads values in the order writeToParcel wrote them; a single read out of step misinterprets
     * every later value.
     */
    class Creator : Parcelable.Creator<PetSitterAd> {
        override fun createFromParcel(parcel: Parcel): PetSitterAd {
            val id = parcel.readInt()

            // title and content are never null on the write side; the !! turns a null read into a
            // NullPointerException.
            val title = parcel.readString()!!
            val content = parcel.readString()!!
            val address = if (parcel.readInt() != 0)
                Address.CREATOR.createFromParcel(parcel) else null
            val createdAt = parcel.readSerializable() as DateTime

            val status = if (parcel.readInt() != 0)
                AdStatus.valueOf(parcel.readString()!!) else null
            val method = if (parcel.readInt() != 0)
                AdMethod.valueOf(parcel.readString()!!) else null

            // Reads exactly the count that was written; a count of 0 yields an empty list.
            val availabilityRequestsCount = parcel.readInt()
            val availabilityRequests = mutableListOf<AvailabilityRequest>()
            for (index in 0 until availabilityRequestsCount) {
                availabilityRequests.add(AvailabilityRequest.CREATOR.createFromParcel(parcel))
            }

            // The class loader of PetSitterAd is used to resolve the User class; a null written by
            // writeParcelable comes back as null.
            val user = parcel.readParcelable<User?>(PetSitterAd::class.java.classLoader)

            val applicant = Applicant.CREATOR.createFromParcel(parcel)
            val experiencesCount = parcel.readInt()
            val experiences = mutableListOf<Experience>()
            for (index in 0 until experiencesCount) {
                experiences.add(Experience.CREATOR.createFromParcel(parcel))
            }
            // valueOf throws IllegalArgumentException if the name matches no ExperienceAmount
            // constant.
            val experienceAmount = ExperienceAmount.valueOf(parcel.readString()!!)
            val servicesCount = parcel.readInt()
            val services = mutableListOf<ServiceGrade>()
            for (index in 0 until servicesCount) {
                services.add(ServiceGrade.CREATOR.createFromParcel(parcel))
            }
            val petTypeCount = parcel.readInt()
            val petTypes = mutableListOf<PetCareAdType>()
            for (index in 0 until petTypeCount) {
                petTypes.add(PetCareAdType.valueOf(parcel.readString()!!))
            }

            val rates = if (parcel.readInt() != 0)
                PetSitterRates.CREATOR.createFromParcel(parcel) else null
            val costs = if (parcel.readInt() != 0)
                PetSitterCosts.CREATOR.createFromParcel(parcel) else null

            // Arguments follow the constructor's parameter order, with petTypes filling the
            // petCareType slot.
            return PetSitterAd(id,
                title,
                content,
                address,
                createdAt,
                status,
                method,
                availabilityRequests,
                user,
                applicant,
                experiences,
                experienceAmount,
                services,
                petTypes,
                rates,
                costs)
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires for
         * typed array reads.
         */
        override fun newArray(size: Int): Array<PetSitterAd?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PetSitterAd> = Creator()
    }
}
