/*
 * Holds the data of a housekeeping ad and copies it into and out of an Android Parcel, one field
 * at a time. writeToParcel writes every field in a fixed order, and createFromParcel reads them
 * back in exactly that order, so any change to one must be mirrored in the other. Nullable nested
 * objects and enums are preceded by an int flag: 0 means null and 1 means present. Lists are
 * preceded by their size, enums travel as their names, and nested models write themselves and are
 * read back through their own CREATOR.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.AdMethod
import com.garveno.backendlibrary.models.enums.AdStatus
import com.garveno.backendlibrary.models.enums.ExperienceAmount
import com.garveno.backendlibrary.models.enums.Service
import org.joda.time.DateTime

data class HousekeeperAd(override val id: Int,
                         override val title: String,
                         override val content: String,
                         override val address: Address?,
                         override val createdAt: DateTime,
                         override val status: AdStatus?,
                         override val method: AdMethod?,
                         override val availabilityRequests: List<AvailabilityRequest>,
                         override val user: User?,
                         override val applicant: Applicant,
                         override  val experiences: List<Experience>,
                         override val experienceAmount: ExperienceAmount,
                         override val services: List<ServiceGrade>,
                         val rates: HousekeeperRates?,
                         val costs: HousekeeperCosts?) : ApplicantAd(), Parcelable {

    /**
     * Fixed to HOUSEKEEPING whatever the field values are.
     */
    override val associatedService: Service get() = Service.HOUSEKEEPING

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(content)
        // A 0 flag alone stands for null; with a 1 flag the address's own fields follow, and the
        // reader checks this flag before calling Address.CREATOR.
        if (address == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            address.writeToParcel(dest, flags)
        }

        // Written with Java serialization; the reader casts the result of readSerializable back to
        // DateTime.
        dest.writeSerializable(createdAt)

        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is stored by its name and restored with valueOf, which throws if the name
            // no longer matches a constant.
            dest.writeString(status.name)
        }
        if (method == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(method.name)
        }

        // The count comes first, so the reader knows how many entries follow. For example, two
        // requests write 2 and then two entries, and the reader loops twice.
        dest.writeInt(availabilityRequests.size)
        availabilityRequests.forEach {
            it.writeToParcel(dest, flags)
        }

        // writeParcelable records the class and handles null itself, so no flag is written; the
        // reader uses readParcelable with this class's loader.
        dest.writeParcelable(user, flags)
        // Applicant is not nullable, so its fields are written directly with no flag.
        applicant.writeToParcel(dest, flags)

        dest.writeInt(experiences.size)
        experiences.forEach {
            it.writeToParcel(dest, flags)
        }
        // Not nullable, so the name is written without a flag.
        dest.writeString(experienceAmount.name)

        dest.writeInt(services.size)
        services.forEach {
            it.writeToParcel(dest, flags)
        }

        if (rates == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            rates.writeToParcel(dest, flags)
        }

        if (costs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            costs.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<HousekeeperAd> {
        override fun createFromParcel(parcel: Parcel): HousekeeperAd {
            // Constructor arguments are evaluated left to right, so each read consumes the parcel
            // in the same order as writeToParcel. A !! on readString throws if a null string was
            // read.
            return HousekeeperAd(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) {
                            // A flag of 0 gives null and reads nothing further for this field.
                            null
                    } else {
                            Address.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readSerializable() as DateTime,
                    if (parcel.readInt() == 0) {
                            null
                    } else {
                            AdStatus.valueOf(parcel.readString()!!)
                    },
                    if (parcel.readInt() == 0) {
                            null
                    } else {
                            AdMethod.valueOf(parcel.readString()!!)
                    },
                    parcel.readInt().let {
                            ArrayList<AvailabilityRequest>(it).apply {
                                    for (i in 0 until it) {
                                            this.add(AvailabilityRequest.CREATOR.createFromParcel(parcel))
                                    }
                            }
                    },
                    parcel.readParcelable<User>(HousekeeperAd::class.java.classLoader),
                    Applicant.CREATOR.createFromParcel(parcel),
                    parcel.readInt().let {
                            ArrayList<Experience>(it).apply {
                                    for (i in 0 until it) {
                                            this.add(Experience.CREATOR.createFromParcel(parcel))
                                    }
                            }
                    },
                    ExperienceAmount.valueOf(parcel.readString()!!),
                    parcel.readInt().let {
                        ArrayList<ServiceGrade>(it).apply {
                            for (i in 0 until it) {
                                this.add(ServiceGrade.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    if (parcel.readInt() == 0) {
                            null
                    } else {
                            HousekeeperRates.CREATOR.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                            null
                    } else {
                            HousekeeperCosts.CREATOR.createFromParcel(parcel)
                    })
        }

        /**
         * Gives an array of nulls for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<HousekeeperAd?> {
            return arrayOfNulls(size)
        }
    }
}
