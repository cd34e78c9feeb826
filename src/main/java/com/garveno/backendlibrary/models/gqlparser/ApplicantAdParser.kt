/*
 * Builds ApplicantAd values for several source types and carries them across Android Parcels. Each
 * public parse or parseSpecific overload assembles a private ApplicantAdImpl from fixed values and
 * from the Address, Applicant, User, ExperienceAmount, AdStatus, AdMethod, Experience and
 * ServiceGrade parsers called with null or empty input, and sets createdAt to the current time.
 * parseFromIds instead keeps each given id. ApplicantAdImpl writes its fields to a Parcel in a
 * fixed order, and its CREATOR must read them back in exactly that order, so any field change has
 * to be made in both places.
 */
package com.garveno.backendlibrary.models.gqlparser

import android.os.Parcel
import android.os.Parcelable

import app.graphql.adapter.ApplicantProfile
import app.graphql.adapter.UserProfile

import com.garveno.backendlibrary.models.Address
import com.garveno.backendlibrary.models.Applicant
import com.garveno.backendlibrary.models.ApplicantAd
import com.garveno.backendlibrary.models.AvailabilityRequest
import com.garveno.backendlibrary.models.Experience
import com.garveno.backendlibrary.models.ServiceGrade
import com.garveno.backendlibrary.models.User
import com.garveno.backendlibrary.models.enums.AdMethod
import com.garveno.backendlibrary.models.enums.AdStatus
import com.garveno.backendlibrary.models.enums.ExperienceAmount
import com.garveno.backendlibrary.models.enums.Service

import fragments.AdsResponse
import fragments.GraphqlSitterAdQuery
import fragments.GraphqlSitterAdSearchResult

import org.joda.time.DateTime

import payroll.model.BaseRecord

import account.AccountEditObservable

import applicantads.ApplicantAdSource

import adrecords.AdRecord

/**
 * A stateless singleton. The public parse overloads differ only in their nullable argument type,
 * so a call that passes a bare null literal needs a cast to pick one, as the casts inside this
 * object do.
 */
object ApplicantAdParser {
    /**
     * The result has id 0, empty title and content, null status and method, and empty lists. The
     * same ApplicantParser call fills both the user and applicant slots, while most other
     * overloads leave user null.
     */
    fun parse(ad: ApplicantAdSource?): ApplicantAd =
        ApplicantAdImpl(
            0,
            "",
            "",
            AddressParser.parse(null),
            DateTime.now(),
            null,
            null,
            listOf(),
            ApplicantParser.parse(null as ApplicantProfile?),
            ApplicantParser.parse(null as ApplicantProfile?),
            listOf(),
            ExperienceAmountParser.parse(null),
            listOf()
    )

    /**
     * The address comes from AddressParser with null input, and status, method and user stay null.
     */
    fun parseJobApplicant(ad: AdsResponse.Item?): ApplicantAd =
        ApplicantAdImpl(
            0,
            "", "",
            address = AddressParser.parse(null),
            createdAt = DateTime.now(),
            status = null,
            method = null,
            availabilityRequests = listOf(),
            user = null,
            applicant = ApplicantParser.parse(null as ApplicantProfile?),
            experiences = listOf(),
            experienceAmount = ExperienceAmountParser.parse(null),
            services = listOf()
        )

    /**
     * Returns an empty list when ads is null or empty, because map then never runs its lambda.
     */
    fun parseSpecific(ads: List<Any?>?): List<ApplicantAd> {
        return ads?.map {
            // No element of this list can be parsed; any element ends in a NullPointerException.
            throw NullPointerException()
        }?: emptyList()
    }

    /**
     * Status and method go through their parsers with null input, and experiences and services go
     * through their parsers with empty lists, so those values follow how each parser handles empty
     * input.
     */
    fun parseSpecific(ad: GraphqlSitterAdQuery?): ApplicantAd {
        return ApplicantAdImpl(
            id = 0,
            title = "",
            content = "",
            address = AddressParser.parse(null),
            createdAt = DateTime.now(),
            status = AdStatusParser.parse(null),
            method = AdMethodParser.parse(null),
            availabilityRequests = listOf(),
            user = null,
            applicant = ApplicantParser.parse(null, null),
            experiences = ExperienceParser.parse(emptyList()),
            experienceAmount = ExperienceAmountParser.parse(null),
            services = ServiceGradeParser.parse(emptyList())
        )
    }

    /**
     * Leaves address null, so writeToParcel writes only the 0 flag for it. The applicant comes
     * from the ApplicantParser overload that takes a search-result sitter user.
     */
    fun parseSpecific(ad: GraphqlSitterAdSearchResult?): ApplicantAd {
        return ApplicantAdImpl(
            id = 0,
            title = "",
            content = "",
            address = null,
            createdAt = DateTime.now(),
            status = AdStatusParser.parse(null),
            method = AdMethodParser.parse(null),
            availabilityRequests = listOf(),
            user = null,
            applicant = ApplicantParser.parse(null as GraphqlSitterAdSearchResult.SitterUser?),
            experiences = listOf(),
            experienceAmount = ExperienceAmountParser.parse(null),
            services = listOf()
        )
    }

    fun parse(ad: AdRecord?): ApplicantAd =
        ApplicantAdImpl(
            0,
            "", "",
            address = AddressParser.parse(null),
            createdAt = DateTime.now(),
            status = null,
            method = null,
            availabilityRequests = listOf(),
            user = null,
            applicant = ApplicantParser.parse(null as ApplicantProfile?),
            experiences = listOf(),
            experienceAmount = ExperienceAmountParser.parse(null),
            services = listOf()
        )

    /**
     * Address stays null, while status and method come from their parsers given null.
     */
    fun parse(ad: AccountEditObservable?): ApplicantAd =
            ApplicantAdImpl(
                    0,
                    "", "",
                    address = null,
                    createdAt = DateTime.now(),
                    status = AdStatusParser.parse(null),
                    method = AdMethodParser.parse(null),
                    availabilityRequests = listOf(),
                    user = null,
                    applicant = ApplicantParser.parse(null as ApplicantProfile?),
                    experiences = listOf(),
                    experienceAmount = ExperienceAmountParser.parse(null),
                    services = listOf()
            )

    /**
     * Maps each id through the private parse(Int) overload. For example, [3, 7] gives two ads with
     * ids 3 and 7 and UNKNOWN status, method and experience amount. Duplicate ids give duplicate
     * ads, and a null list gives an empty list.
     */
    fun parseFromIds(ids: List<Int>?): List<ApplicantAd> =
            ids?.map { parse(it) }?.toList() ?: listOf()

    /**
     * This overload fills user through UserParser, given a null UserProfile.
     */
    fun parse(ad: BaseRecord.RecordPartA?): ApplicantAd =
            ApplicantAdImpl(
                    0,
                    "", "",
                    address = AddressParser.parse(null),
                    createdAt = DateTime.now(),
                    status = null,
                    method = null,
                    availabilityRequests = listOf(),
                    user = UserParser.parse(null as UserProfile?),
                    applicant = ApplicantParser.parse(null as ApplicantProfile?),
                    experiences = listOf(),
                    experienceAmount = ExperienceAmountParser.parse(null),
                    services = listOf()
            )


    /**
     * Being private, this overload is reached only through parseFromIds. Status, method and
     * experienceAmount are set straight to UNKNOWN rather than through their parsers.
     */
    private fun parse(id: Int): ApplicantAd =
        ApplicantAdImpl(
            id,
            "", "",
            address = AddressParser.parse(null),
            createdAt = DateTime.now(),
            status = AdStatus.UNKNOWN,
            method = AdMethod.UNKNOWN,
            availabilityRequests = listOf(),
            user = null,
            applicant = ApplicantParser.parse(null as ApplicantProfile?),
            experiences = listOf(),
            experienceAmount = ExperienceAmount.UNKNOWN,
            services = listOf()
        )

    /**
     * An immutable ApplicantAd whose fields all come from the constructor. Address, status and
     * method are nullable and so need a presence flag in the Parcel, and user is nullable as well.
     */
    private class ApplicantAdImpl(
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
        override val services: List<ServiceGrade>
    ) : ApplicantAd() {
        // This is UNKNOWN for every instance and is not written to the Parcel, so nothing has to
        // be read back for it.
        override val associatedService: Service
            get() = Service.UNKNOWN

        /**
         * Describe the kinds of special objects contained in this Parcelable
         * instance's marshaled representation. For example, if the object will
         * include a file descriptor in the output of [.writeToParcel],
         * the return value of this method must include the
         * [.CONTENTS_FILE_DESCRIPTOR] bit.
         *
         * @return a bitmask indicating the set of special object types marshaled
         * by this Parcelable object instance.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Flatten this object into a Parcel.
         *
         * @param dest  The Parcel in which the object should be written.
         * @param flags Additional flags about how the object should be written.
         * May be 0 or [.PARCELABLE_WRITE_RETURN_VALUE].
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // From here on the write order is the wire format. createFromParcel reads id, title,
            // content, address, createdAt, status, method, availability requests, user, applicant,
            // experiences, experience amount and services in this same sequence.
            dest.writeInt(id)
            dest.writeString(title)
            dest.writeString(content)
            // A 0 or 1 presence flag comes before each nullable field. With address null only the
            // 0 is written; otherwise a 1 is followed by the address's own data, which
            // Address.CREATOR then reads.
            if (address == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                address.writeToParcel(dest, flags)
            }
            // DateTime goes through Java serialization, so it is read back with readSerializable
            // and a cast.
            dest.writeSerializable(createdAt)
            if (status == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // Enums travel as their constant name. A name with no matching constant makes
                // valueOf throw IllegalArgumentException when the parcel is read.
                dest.writeString(status.name)
            }
            if (method == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(method.name)
            }
            // Each list is written as a count followed by its elements. For example, two requests
            // give the int 2 and then two request records, and the reader sizes its ArrayList from
            // that count.
            dest.writeInt(availabilityRequests.size)
            for (item in availabilityRequests) {
                item.writeToParcel(dest, flags)
            }
            // writeParcelable records the concrete class along with the data and handles a null
            // user itself, so no presence flag is needed here.
            dest.writeParcelable(user, flags)
            // Applicant is non-null and is written without a flag or class name, so the reader has
            // to call Applicant.CREATOR directly.
            applicant.writeToParcel(dest, flags)
            dest.writeInt(experiences.size)
            for (item in experiences) {
                item.writeToParcel(dest, flags)
            }
            // experienceAmount is non-null, so its name is written with no presence flag.
            dest.writeString(experienceAmount.name)
            dest.writeInt(services.size)
            for (item in services) {
                item.writeToParcel(dest, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ApplicantAdImpl> = object : Parcelable.Creator<ApplicantAdImpl> {
                /**
                 * Create a new instance of the Parcelable class, instantiating it
                 * from the given Parcel whose data had previously been written by
                 * [android.os.Parcelable.writeToParcel].
                 *
                 * @param source The Parcel to read the object's data from.
                 * @return Returns a new instance of the Parcelable class.
                 */
                override fun createFromParcel(source: Parcel): ApplicantAdImpl {
                    // Each readInt or readString consumes the next value, and named arguments are
                    // evaluated in the order written, so this order must match writeToParcel. A
                    // title or content read as null fails the !! check with a
                    // NullPointerException.
                    return ApplicantAdImpl(
                        id = source.readInt(),
                        title = source.readString()!!,
                        content = source.readString()!!,
                        address = if (source.readInt() == 0) null else Address.CREATOR.createFromParcel(source),
                        createdAt = source.readSerializable() as DateTime,
                        status = if (source.readInt() == 0) null else AdStatus.valueOf(source.readString()!!),
                        method = if (source.readInt() == 0) null else AdMethod.valueOf(source.readString()!!),
                        availabilityRequests = source.readInt().let { count ->
                            ArrayList<AvailabilityRequest>(count).apply {
                                for (i in 0 until count) {
                                    add(AvailabilityRequest.CREATOR.createFromParcel(source))
                                }
                            }
                        },
                        user = source.readParcelable<User?>(ApplicantAdImpl::class.java.classLoader),
                        applicant = Applicant.CREATOR.createFromParcel(source),
                        experiences = source.readInt().let { count ->
                            ArrayList<Experience>(count).apply {
                                for (i in 0 until count) {
                                    add(Experience.CREATOR.createFromParcel(source))
                                }
                            }
                        },
                        experienceAmount = ExperienceAmount.valueOf(source.readString()!!),
                        services = source.readInt().let { count ->
                            ArrayList<ServiceGrade>(count).apply {
                                for (i in 0 until count) {
                                    add(ServiceGrade.CREATOR.createFromParcel(source))
                                }
                            }
                        }
                    )
                }

                /**
                 * Create a new array of the Parcelable class.
                 *
                 * @param size Size of the array.
                 * @return Returns an array of the Parcelable class, with every entry
                 * initialized to null.
                 */
                override fun newArray(size: Int): Array<ApplicantAdImpl?> {
                    return arrayOfNulls<ApplicantAdImpl>(size)
                }
            }
        }
    }
}
