/*
 * Holds an employer's account data and converts it to and from an Android Parcel. The fields
 * overridden from User come first, followed by employer-only lists, revenue data, payment and
 * credential objects. writeToParcel and CREATOR.createFromParcel must handle fields in exactly the
 * same order and encoding. Nullable nested objects get an int presence flag before their data,
 * lists get a size followed by their elements, and enums are sent by name. The companion also has
 * an invoke factory that maps other parameter names onto the primary constructor.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.NumberOfRevenues
import com.garveno.backendlibrary.models.enums.UserRoles
import org.joda.time.DateTime

/**
 * The first block overrides User's account properties and the rest are employer-only. All 36
 * properties are written to and read from the parcel.
 */
class Employer (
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
        override val autologToken: String?,

        val employments: List<Employment>,
        val childs: List<Child>,
        val numberOfRevenues: NumberOfRevenues,
        val indexOfRevenues: RevenueRange?,
        val company: Company?,
        val creditCard: CreditCard?,
        val freeFirstMessagesRemaining: Int?,
        val freeAnswerRemaining: Int?,
        val reservationCount: Int,
        val ads: List<Advertisement>,
        val cesuCredentials: CesuCredentials?,
        val pajemploiCredentials: PajemploiCredentials?
): User(), Parcelable {
    // Zero means the parcel carries no special objects such as file descriptors.
    override fun describeContents() = 0

    // The order of writes here is the wire format. Any field added, removed or moved needs the
    // same change in CREATOR.createFromParcel, or every later read shifts onto the wrong bytes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        // A Joda DateTime is sent with Java serialization and read back with readSerializable plus
        // a cast.
        parcel.writeSerializable(birthDate)
        parcel.writeString(phoneE164)
        // phone may be null, but writeString accepts null and readString returns it, so no
        // presence flag is needed.
        parcel.writeString(phone)
        // Presence flag pattern: a null phoneFormat writes only the int 0, so the reader sees 0
        // and skips PhoneFormat.CREATOR entirely. A non-null value writes 1 and then the object's
        // own data.
        if (phoneFormat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            phoneFormat.writeToParcel(parcel, flags)
        }
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (phoneVerified) 1 else 0)
        // The count lets the reader loop exactly that many times. Roles are sent by enum name, so
        // the reader's UserRoles must contain every name written or valueOf throws.
        parcel.writeInt(roles.size)
        for (role in roles) {
            parcel.writeString(role.name)
        }
        parcel.writeString(locale)
        parcel.writeString(email)
        parcel.writeInt(if (isEmployer) 1 else 0)
        // photos is non-null, so it has no flag and the reader calls Photos.CREATOR directly.
        photos.writeToParcel(parcel, flags)
        if (address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            address.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isPremium) 1 else 0)
        parcel.writeInt(if (hasAd) 1 else 0)
        parcel.writeInt(if (enabled) 1 else 0)
        // createdAt is nullable, but writeSerializable accepts null, so it needs no flag either.
        parcel.writeSerializable(createdAt)

        if (nationality == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            nationality.writeToParcel(parcel, flags)
        }

        if (subscription == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            subscription.writeToParcel(parcel, flags)
        }

        if (premiumSubscription == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            premiumSubscription.writeToParcel(parcel, flags)
        }

        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            gender.writeToParcel(parcel, flags)
        }

        parcel.writeSerializable(freeDaysEndDate)
        parcel.writeString(autologToken)
        // Each Employment writes itself with no per-item flag. The non-null element type keeps
        // this consistent.
        parcel.writeInt(employments.size)
        for (employment in employments) {
            employment.writeToParcel(parcel, flags)
        }
        parcel.writeInt(childs.size)
        for (child in childs) {
            child.writeToParcel(parcel, flags)
        }
        // numberOfRevenues is non-null and travels as its enum name.
        parcel.writeString(numberOfRevenues.name)
        if (indexOfRevenues == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            indexOfRevenues.writeToParcel(parcel, flags)
        }
        if (company == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            company.writeToParcel(parcel, flags)
        }
        if (creditCard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            creditCard.writeToParcel(parcel, flags)
        }
        // A nullable Int needs a flag so that null stays distinct from zero. For example, 3 writes
        // 1 then 3, while null writes only 0.
        if (freeFirstMessagesRemaining == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(freeFirstMessagesRemaining)
        }
        if (freeAnswerRemaining == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(freeAnswerRemaining)
        }
        parcel.writeInt(reservationCount)
        // Unlike the other lists, ads uses writeParcelable, which records the concrete class name
        // before the data. This lets readParcelable rebuild the right Advertisement subclass.
        parcel.writeInt(ads.size)
        for (ad in ads) {
            parcel.writeParcelable(ad, flags)
        }
        if (cesuCredentials == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cesuCredentials.writeToParcel(parcel, flags)
        }
        // This is the last field written, so it must also be the last one read.
        if (pajemploiCredentials == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pajemploiCredentials.writeToParcel(parcel, flags)
        }
    }

    companion object {
        /**
         * Same result as CREATOR.createFromParcel, reachable as a companion function.
         */
        fun createFromParcel(parcel: Parcel): Employer = CREATOR.createFromParcel(parcel)

        @JvmField val CREATOR: Parcelable.Creator<Employer> = object : Parcelable.Creator<Employer> {
            // Covers the cast of the ads list to List<Advertisement> when the constructor is
            // called.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Employer {
                // Every read below mirrors writeToParcel one-for-one.
                val id = parcel.readInt()
                // Non-null strings are asserted with !!, so a null here throws
                // NullPointerException instead of building a half-filled Employer.
                val firstName = parcel.readString()!!
                val lastName = parcel.readString()!!
                val birthDate = parcel.readSerializable() as DateTime
                val phoneE164 = parcel.readString()!!
                val phone = parcel.readString()
                // A flag of 0 yields null. Any other value hands the following bytes to
                // PhoneFormat's creator.
                val phoneFormat = if (parcel.readInt() == 0) null else PhoneFormat.CREATOR.createFromParcel(parcel)
                val phoneVerified = parcel.readInt() != 0
                val rolesSize = parcel.readInt()
                val roles = mutableListOf<UserRoles>()
                for (i in 0 until rolesSize) {
                    // valueOf throws IllegalArgumentException for a role name this enum does not
                    // define.
                    roles.add(UserRoles.valueOf(parcel.readString()!!))
                }
                val locale = parcel.readString()!!
                val email = parcel.readString()!!
                val isEmployer = parcel.readInt() != 0
                // No flag is read here because photos is always written unconditionally.
                val photos = Photos.CREATOR.createFromParcel(parcel)
                val address = if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel)
                val isPremium = parcel.readInt() != 0
                val hasAd = parcel.readInt() != 0
                val enabled = parcel.readInt() != 0
                val createdAt = parcel.readSerializable() as DateTime?
                val nationality = if (parcel.readInt() == 0) null else Nationality.CREATOR.createFromParcel(parcel)
                val subscription = if (parcel.readInt() == 0) null else Subscription.CREATOR.createFromParcel(parcel)
                val premiumSubscription = if (parcel.readInt() == 0) null else PremiumSubscription.CREATOR.createFromParcel(parcel)
                val gender = if (parcel.readInt() == 0) null else Gender.CREATOR.createFromParcel(parcel)
                val freeDaysEndDate = parcel.readSerializable() as DateTime?
                val autologToken = parcel.readString()
                // The loop reads exactly employmentsSize elements, so zero gives an empty list.
                val employmentsSize = parcel.readInt()
                val employments = mutableListOf<Employment>()
                for (i in 0 until employmentsSize) {
                    employments.add(Employment.CREATOR.createFromParcel(parcel))
                }
                val childsSize = parcel.readInt()
                val childs = mutableListOf<Child>()
                for (i in 0 until childsSize) {
                    childs.add(Child.CREATOR.createFromParcel(parcel))
                }
                val numberOfRevenues = NumberOfRevenues.valueOf(parcel.readString()!!)
                val indexOfRevenues = if (parcel.readInt() == 0) null else RevenueRange.CREATOR.createFromParcel(parcel)
                val company = if (parcel.readInt() == 0) null else Company.CREATOR.createFromParcel(parcel)
                val creditCard = if (parcel.readInt() == 0) null else CreditCard.CREATOR.createFromParcel(parcel)
                // The flag is read first and the value only if the flag is nonzero. For example,
                // the ints 1 then 5 give 5, and a single 0 gives null.
                val freeFirstMessagesRemaining = if (parcel.readInt() == 0) null else parcel.readInt()
                val freeAnswerRemaining = if (parcel.readInt() == 0) null else parcel.readInt()
                val reservationCount = parcel.readInt()
                val adsSize = parcel.readInt()
                // readParcelable's return type is nullable, so the list is built as nullable
                // elements.
                val ads = mutableListOf<Advertisement?>()
                for (i in 0 until adsSize) {
                    // Employer's class loader resolves the class names that writeParcelable
                    // recorded.
                    ads.add(parcel.readParcelable<Advertisement>(Employer::class.java.classLoader))
                }
                val cesuCredentials = if (parcel.readInt() == 0) null else CesuCredentials.CREATOR.createFromParcel(parcel)
                val pajemploiCredentials = if (parcel.readInt() == 0) null else PajemploiCredentials.CREATOR.createFromParcel(parcel)
                // Arguments are positional and must follow the primary constructor's declaration
                // order.
                return Employer(
                        id, firstName, lastName, birthDate, phoneE164, phone, phoneFormat, phoneVerified,
                        roles, locale, email, isEmployer, photos, address, isPremium, hasAd, enabled, createdAt,
                        nationality, subscription, premiumSubscription, gender, freeDaysEndDate, autologToken,
                        employments, childs, numberOfRevenues, indexOfRevenues, company, creditCard, freeFirstMessagesRemaining,
                        freeAnswerRemaining, reservationCount, ads as List<Advertisement>, cesuCredentials, pajemploiCredentials
                )
            }

            // An empty array of the requested size, with every slot null.
            override fun newArray(size: Int): Array<Employer?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Builds an Employer from the names the GraphQL parsers use: premium for isPremium,
         * phoneEmployments for employments, children for childs, revenueRange for indexOfRevenues,
         * freeAnswersRemaining, numberOfReservations for reservationCount and parentAd for ads.
         */
        operator fun invoke(
                id: Int,
                firstName: String,
                lastName: String,
                birthDate: DateTime,
                phoneE164: String,
                phone: String?,
                phoneFormat: PhoneFormat?,
                phoneVerified: Boolean,
                roles: List<UserRoles>,
                locale: String,
                email: String,
                isEmployer: Boolean,
                photos: Photos,
                address: Address?,
                premium: Boolean,
                hasAd: Boolean,
                enabled: Boolean,
                createdAt: DateTime?,
                nationality: Nationality?,
                subscription: Subscription?,
                premiumSubscription: PremiumSubscription?,
                gender: Gender?,
                freeDaysEndDate: DateTime?,
                autologToken: String?,
                phoneEmployments: List<Employment>,
                children: List<Child>,
                numberOfRevenues: NumberOfRevenues,
                revenueRange: RevenueRange?,
                company: Company?,
                creditCard: CreditCard?,
                freeFirstMessagesRemaining: Int?,
                freeAnswersRemaining: Int?,
                numberOfReservations: Int,
                parentAd: List<ParentAd>,
                cesuCredentials: CesuCredentials?,
                pajemploiCredentials: PajemploiCredentials?
        ) = Employer(
                id, firstName, lastName, birthDate, phoneE164, phone, phoneFormat, phoneVerified,
                roles, locale, email, isEmployer, photos, address, premium, hasAd, enabled, createdAt,
                nationality, subscription, premiumSubscription, gender, freeDaysEndDate, autologToken,
                phoneEmployments, children, numberOfRevenues, revenueRange, company, creditCard,
                freeFirstMessagesRemaining, freeAnswersRemaining, numberOfReservations, parentAd,
                cesuCredentials, pajemploiCredentials
        )
    }
}
