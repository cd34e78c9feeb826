/*
 * Represents an applicant user, a User subclass, and flattens all its fields into a Parcel so it
 * can pass between Android components. writeToParcel writes fields in constructor order, and the
 * CREATOR companion rebuilds them by reading in the same order as constructor arguments, which
 * Kotlin evaluates left to right. Nullable nested objects are preceded by a 1/0 presence int,
 * lists by their size, and booleans are written as ints. Equality and hashing depend on the id
 * alone.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.UserRoles
import org.joda.time.DateTime

class Applicant(override val id: Int,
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
                val favorite: Boolean,
                val grades: Grade,
                val options: UserOptions?,
                val ads: List<ApplicantAd>,
                val aeStatuses: AEStatuses,
                val isVerified: Boolean) : User(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        // DateTime values go through Java serialization. writeSerializable accepts null itself, so
        // createdAt and freeDaysEndDate need no presence flag, and the reader casts to DateTime?
        // for them.
        parcel.writeSerializable(birthDate)
        parcel.writeString(phoneE164)
        parcel.writeString(phone)

        // The presence int comes first, then the nested object's own fields. The reader checks the
        // same int before calling PhoneFormat.CREATOR, so the two sides must stay paired.
        phoneFormat?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeInt(if (phoneVerified) 1 else 0)

        // Roles are stored as a count followed by enum names, so [A, B] writes 2, "A", "B". On
        // reading, valueOf throws if a name no longer matches a UserRoles constant.
        parcel.writeInt(roles.size)
        roles.forEach {
            parcel.writeString(it.name)
        }

        parcel.writeString(locale)
        parcel.writeString(email)
        parcel.writeInt(if (isEmployer) 1 else 0)
        // Photos is non-null and written with no flag, so the reader calls Photos.CREATOR directly
        // at this position.
        photos.writeToParcel(parcel, flags)

        address?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeInt(if (isPremium) 1 else 0)
        parcel.writeInt(if (hasAd) 1 else 0)
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeSerializable(createdAt)

        nationality?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        subscription?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        premiumSubscription?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        gender?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeSerializable(freeDaysEndDate)
        parcel.writeString(autologToken)
        parcel.writeInt(if (favorite) 1 else 0)
        grades.writeToParcel(parcel, flags)

        options?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        // Each ad goes through writeParcelable, which also records its concrete class name.
        // ApplicantAd is abstract, so the reader needs that name to rebuild the right subclass.
        parcel.writeInt(ads.size)
        ads.forEach {
            parcel.writeParcelable(it, flags)
        }

        aeStatuses.writeToParcel(parcel, flags)
        parcel.writeInt(if (isVerified) 1 else 0)
    }

    /**
     * Two applicants are equal when their ids match, even if every other field differs. hashCode
     * returns the id, so equal objects hash alike in sets and maps.
     */
    override fun equals(other: Any?): Boolean {

        (other as? Applicant)?.let {
            return id == it.id
        }

        return false
    }

    override fun hashCode(): Int = id

    companion object CREATOR : Parcelable.Creator<Applicant> {

        /**
         * The argument order is the wire format, because each read consumes the next value. In
         * every conditional argument the presence int is read before the nested object it guards.
         */
        override fun createFromParcel(parcel: Parcel): Applicant = with(parcel) {
            return Applicant(
                    readInt(),
                    readString()!!,
                    readString()!!,
                    readSerializable() as DateTime,
                    readString()!!,
                    readString(),
                    if (readInt() == 0) null else PhoneFormat.CREATOR.createFromParcel(this),
                    readInt() != 0,
                    (0 until readInt()).map { UserRoles.valueOf(readString()!!) },
                    readString()!!,
                    readString()!!,
                    readInt() != 0,
                    Photos.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else Address.CREATOR.createFromParcel(this),
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    readSerializable() as DateTime?,
                    if (readInt() == 0) null else Nationality.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else Subscription.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else PremiumSubscription.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else Gender.CREATOR.createFromParcel(this),
                    readSerializable() as DateTime?,
                    readString(),
                    readInt() != 0,
                    Grade.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else UserOptions.CREATOR.createFromParcel(this),
                    (0 until readInt()).map {
                        // Passes this class's class loader so that the ApplicantAd subclass named
                        // in the parcel can be loaded.
                        readParcelable<ApplicantAd>(Applicant::class.java.classLoader)
                    },
                    AEStatuses.CREATOR.createFromParcel(this),
                    readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Applicant?> {
            return arrayOfNulls(size)
        }
    }
}
