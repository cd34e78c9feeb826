/*
 * Converts GraphQL query models into the app's User type by building a private Parcelable
 * implementation, so user objects can be passed between Android components. The parse overloads
 * fill fields from the argument where they read it, and otherwise use empty strings, zero, false,
 * null or the current time. Nested fragments go to sibling parsers such as PhotosParser,
 * AddressParser and UserRolesParser. The parcel writer and reader in UserImpl share one field
 * order, and a parcel reads back correctly only while both keep that order.
 */
package com.garveno.backendlibrary.models.gqlparser

import owners.GqlUser
import employerdetails.Address2
import employerdetails.BalanceValueFragmentAdapter
import employer.Employer
import android.os.Parcel
import android.os.Parcelable
import app.grade.ReviewOwner
import app.graphql.adapter.UserProfile
import com.garveno.backendlibrary.models.Address
import com.garveno.backendlibrary.models.Gender
import com.garveno.backendlibrary.models.Nationality
import com.garveno.backendlibrary.models.PhoneFormat
import com.garveno.backendlibrary.models.Photos
import com.garveno.backendlibrary.models.PremiumSubscription
import com.garveno.backendlibrary.models.Subscription
import com.garveno.backendlibrary.models.User
import com.garveno.backendlibrary.models.enums.UserRoles
import org.joda.time.DateTime

/**
 * Stateless holder of the conversion functions. The overload is chosen by the static type of the
 * argument, so passing a bare null needs a typed variable or cast to pick one.
 */
object UserParser {

    /**
     * Private concrete User that callers see only as User. Every constructor property is also a
     * parcel field, so adding a property means adding it to writeToParcel, to createFromParcel and
     * to the constructor call, all at the same position.
     */
    private class UserImpl(
        override val id: Int,
        override val firstName: String,
        override val lastName: String,
        override val birthDate: DateTime,
        override val phoneE164: String,
        override val phone: String?,
        override val phoneFormat: PhoneFormat?,
        override val phoneVerified: Boolean,
        override val roles: List<UserRoles>,
        override val locale: String,
        override val email: String,
        override val isEmployer: Boolean,
        override val photos: Photos,
        override val address: Address?,
        override val isPremium: Boolean,
        override val hasAd: Boolean,
        override val enabled: Boolean,
        override val createdAt: DateTime?,
        override val nationality: Nationality?,
        override val subscription: Subscription?,
        override val premiumSubscription: PremiumSubscription?,
        override val gender: Gender?,
        override val freeDaysEndDate: DateTime?,
        override val autologToken: String?
    ) : User() {

        /**
         * No file descriptors are written, so the content flags are 0.
         */
        override fun describeContents(): Int = 0

        /**
         * A Parcel stores no field names, so createFromParcel must read in exactly this order. A
         * swapped or skipped write shifts every later read onto the wrong data.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeString(firstName)
            dest.writeString(lastName)
            // DateTime goes through Java serialization, and createFromParcel casts the result back
            // to DateTime.
            dest.writeSerializable(birthDate)
            dest.writeString(phoneE164)
            dest.writeString(phone)
            // A nullable parcelable is written as a presence flag followed by its body: null
            // writes only 0, and a value writes 1 and then its own fields. The reader checks the
            // same flag before it calls the matching CREATOR.
            phoneFormat.let {
                dest.writeInt(if (it == null) 0 else 1)
                it?.writeToParcel(dest, flags)
            }

            dest.writeInt(if (phoneVerified) 1 else 0)
            // Roles are written as a count and then each enum name. Two roles write 2 and then
            // both names in list order, and the reader loops twice.
            dest.writeInt(roles.size)
            roles.forEach { dest.writeString(it.name) }

            dest.writeString(locale)
            dest.writeString(email)
            dest.writeInt(if (isEmployer) 1 else 0)
            // Photos is non-null, so it is written without a presence flag and read back directly
            // by Photos.CREATOR.
            photos.writeToParcel(dest, flags)
            address.let {
                dest.writeInt(if (it == null) 0 else 1)
                it?.writeToParcel(dest, flags)
            }
            dest.writeInt(if (isPremium) 1 else 0)
            dest.writeInt(if (hasAd) 1 else 0)
            dest.writeInt(if (enabled) 1 else 0)
            // createdAt may be null. writeSerializable stores the null, readSerializable returns
            // it, and the nullable cast on read accepts it.
            dest.writeSerializable(createdAt)
            nationality.let {
                dest.writeInt(if (it == null) 0 else 1)
                it?.writeToParcel(dest, flags)
            }
            subscription.let {
                dest.writeInt(if (it == null) 0 else 1)
                it?.writeToParcel(dest, flags)
            }
            premiumSubscription.let {
                dest.writeInt(if (it == null) 0 else 1)
                it?.writeToParcel(dest, flags)
            }
            gender.let {
                dest.writeInt(if (it == null) 0 else 1)
                it?.writeToParcel(dest, flags)
            }
            dest.writeSerializable(freeDaysEndDate)
            dest.writeString(autologToken)
        }

        companion object CREATOR : Parcelable.Creator<UserImpl> {

            /**
             * Rebuilds a UserImpl by reading each value in the same order writeToParcel wrote it.
             */
            override fun createFromParcel(source: Parcel): UserImpl {
                val id = source.readInt()
                // The !! asserts that a string was written. firstName is non-null on the writing
                // side, so a null here means the parcel is out of step with writeToParcel.
                val firstName = source.readString()!!
                val lastName = source.readString()!!
                val birthDate = source.readSerializable() as DateTime

                val phoneE164 = source.readString()!!
                val phone = source.readString()
                // A 0 flag means writeToParcel saw null and wrote no body, so nothing more is read
                // for this field.
                val phoneFormat = if (source.readInt() == 0) null else PhoneFormat.CREATOR.createFromParcel(source)

                val phoneVerified = source.readInt() != 0

                val rolesSize = source.readInt()
                val roles = ArrayList<UserRoles>(rolesSize)
                for (i in 0 until rolesSize) {
                    // valueOf throws IllegalArgumentException when the stored name matches no
                    // UserRoles constant, so a parcel holding a renamed or removed role fails to
                    // read.
                    roles.add(UserRoles.valueOf(source.readString()!!))
                }

                val locale = source.readString()!!
                val email = source.readString()!!
                val isEmployer = source.readInt() != 0

                val photos = Photos.CREATOR.createFromParcel(source)

                val address = if (source.readInt() == 0) null else Address.CREATOR.createFromParcel(source)

                val isPremium = source.readInt() != 0
                val hasAd = source.readInt() != 0
                val enabled = source.readInt() != 0
                val createdAt = source.readSerializable() as DateTime?

                val nationality = if (source.readInt() == 0) null else Nationality.CREATOR.createFromParcel(source)

                val subscription = if (source.readInt() == 0) null else Subscription.CREATOR.createFromParcel(source)

                val premiumSubscription =
                    if (source.readInt() == 0) null else PremiumSubscription.CREATOR.createFromParcel(source)

                val gender = if (source.readInt() == 0) null else Gender.CREATOR.createFromParcel(source)

                // These are the last two fields, matching the end of writeToParcel.
                val freeDaysEndDate = source.readSerializable() as DateTime?
                val autologToken = source.readString()

                return UserImpl(
                    id,
                    firstName,
                    lastName,
                    birthDate,
                    phoneE164,
                    phone,
                    phoneFormat,
                    phoneVerified,
                    roles,
                    locale,
                    email,
                    isEmployer,
                    photos,
                    address,
                    isPremium,
                    hasAd,
                    enabled,
                    createdAt,
                    nationality,
                    subscription,
                    premiumSubscription,
                    gender,
                    freeDaysEndDate,
                    autologToken
                )
            }

            /**
             * Required by Parcelable.Creator for typed array creation; every slot starts as null.
             */
            override fun newArray(size: Int): Array<UserImpl?> = arrayOfNulls(size)
        }
    }

    /**
     * Builds a User from a review owner. Id, names and profile photos come from the argument when
     * present, and a null owner gives id 0 and empty names. Every other field gets a fixed
     * default, with birthDate set to the time of the call.
     */
    fun parse(user: ReviewOwner?): User = UserImpl(
        id = user?.databaseId ?: 0,
        firstName = user?.firstName ?: "",
        lastName = user?.lastName ?: "",
        birthDate = org.joda.time.DateTime.now(),
        phoneE164 = "",
        phone = null,
        phoneFormat = null,
        phoneVerified = false,
        roles = emptyList(),
        locale = "",
        email = "",
        isEmployer = false,
        photos = PhotosParser.parse(user?.photos?.profilePictures),
        address = AddressParser.parse(null),
        isPremium = false,
        hasAd = false,
        enabled = false,
        createdAt = null,
        nationality = null,
        subscription = null,
        premiumSubscription = null,
        gender = null,
        freeDaysEndDate = null,
        autologToken = null
    )

    fun parse(employer: Employer?): User? = UserImpl(
        id = 0,
        firstName = "",
        lastName = "",
        birthDate = org.joda.time.DateTime.now(),
        phoneE164 = "",
        phone = null,
        phoneFormat = null,
        phoneVerified = false,
        roles = UserRolesParser.parse(null),
        locale = "",
        email = "",
        isEmployer = false,
        photos = PhotosParser.parse(null),
        address = AddressParser.parse(null),
        isPremium = false,
        hasAd = false,
        enabled = false,
        createdAt = null,
        nationality = null,
        subscription = null,
        premiumSubscription = null,
        gender = null,
        freeDaysEndDate = null,
        autologToken = null
    )

    fun parse(employer: Address2?): User? = UserImpl(
        id = 0,
        firstName = "",
        lastName = "",
        birthDate = org.joda.time.DateTime.now(),
        phoneE164 = "",
        phone = null,
        phoneFormat = null,
        phoneVerified = false,
        roles = UserRolesParser.parse(null),
        locale = "",
        email = "",
        isEmployer = false,
        photos = PhotosParser.parse(null),
        address = AddressParser.parse(null),
        isPremium = false,
        hasAd = false,
        enabled = false,
        createdAt = null,
        nationality = null,
        subscription = null,
        premiumSubscription = null,
        gender = null,
        freeDaysEndDate = null,
        autologToken = null
    )

    /**
     * A null list gives an empty list. Otherwise each element goes through parse(GqlUser), keeping
     * the order and the size.
     */
    fun parse(owners: List<GqlUser>?): List<User> {
        if (owners == null) return emptyList()
        return owners.map {
            parse(it)
        }.toList()
    }

    fun parse(user: GqlUser?): User {
        return UserImpl(
            id = 0,
            firstName = "",
            lastName = "",
            birthDate = org.joda.time.DateTime.now(),
            phoneE164 = "",
            phone = null,
            phoneFormat = null,
            phoneVerified = false,
            roles = emptyList(),
            locale = "",
            email = "",
            isEmployer = false,
            photos = PhotosParser.parse(null),
            address = AddressParser.parse(null),
            isPremium = false,
            hasAd = false,
            enabled = false,
            createdAt = null,
            nationality = null,
            subscription = null,
            premiumSubscription = null,
            gender = null,
            freeDaysEndDate = null,
            autologToken = null
        )
    }

    fun parse(employer: BalanceValueFragmentAdapter?): User? = UserImpl(
        id = 0,
        firstName = "",
        lastName = "",
        birthDate = org.joda.time.DateTime.now(),
        phoneE164 = "",
        phone = null,
        phoneFormat = null,
        phoneVerified = false,
        roles = UserRolesParser.parse(null),
        locale = "",
        email = "",
        isEmployer = false,
        photos = PhotosParser.parse(null),
        address = AddressParser.parse(null),
        isPremium = false,
        hasAd = false,
        enabled = false,
        createdAt = null,
        nationality = null,
        subscription = null,
        premiumSubscription = null,
        gender = null,
        freeDaysEndDate = null,
        autologToken = null
    )

    fun parseParticipants(participants: List<Any>?): List<User> {
        return participants?.map {
            throw NullPointerException()
        }?.toList() ?: emptyList()
    }

    /**
     * Each scalar falls back to a default when the profile or the field is null: a missing
     * birthDate becomes the current time, and a missing email becomes "". Phone format, address,
     * nationality and gender are parsed only when their fragment is present and otherwise stay
     * null. Roles, photos, subscription and premium subscription go to their parsers even when
     * null. autologToken is always null here.
     */
    fun parse(user: UserProfile?): User = UserImpl(
        id = user?.id ?: 0,
        firstName = user?.firstName ?: "",
        lastName = user?.lastName ?: "",
        birthDate = user?.birthDate ?: org.joda.time.DateTime.now(),
        phoneE164 = user?.phoneE164 ?: "",
        phone = user?.phone,
        phoneFormat = user?.phoneFormat?.phoneFormatFragment?.let { PhoneFormatParser.parse(it) },
        phoneVerified = user?.isPhoneVerified ?: false,
        roles = UserRolesParser.parse(user?.roles?.filterNotNull()),
        locale = user?.locale ?: "",
        email = user?.email ?: "",
        isEmployer = user?.employer ?: false,
        photos = PhotosParser.parse(user?.photos?.profilePictures),
        address = user?.address?.addressInfo?.let { AddressParser.parse(it) },
        isPremium = user?.isPremium ?: false,
        hasAd = user?.hasAd ?: false,
        enabled = user?.isEnabled ?: false,
        createdAt = user?.createdAt,
        nationality = user?.nationality?.nationality?.let { NationalityParser.parse(it) },
        subscription = SubscriptionParser.parse(user?.subscription),
        premiumSubscription = PremiumSubscriptionParser.parse(user?.premiumSubscription?.premiumSubscriptionFragment),
        gender = user?.gender?.let { GenderParser.parse(it) },
        freeDaysEndDate = user?.freeDaysEndDate,
        autologToken = null
    )
}
