/*
 * Holds one user profile read from a GraphQL fragment, with nested data classes for its
 * sub-selections. Address, nationality, premium subscription, phone format and price each pair a
 * __typename with data kept in a separate type, the way AddressAdapter builds Address2 from
 * AddressInfoAdapter's result. UserProfile itself is a plain class rather than a data class, so
 * its equality, hash and text form are written by hand and must all be updated together whenever a
 * constructor property is added or removed.
 */
package app.graphql.adapter

import app.address.AddressInfo
import app.model.PaymentSystem2 as PaymentSystem
import app.model.SubscriptionDuration2 as SubscriptionDuration
import app.money.Rate2 as Rate
import app.graphql.adapter.Nationality2 as Country
import app.model.UserRole
import fragments.PhoneFormatFragment
import fragments.PremiumSubscriptionFragment
import org.joda.time.DateTime

/**
 * Nullable properties may be absent in the response; id, firstName, lastName, isPhoneVerified,
 * locale and isEnabled are non-null, so they must always be supplied when the object is built.
 */
class UserProfile(
    val id: Int,
    val firstName: String,
    val lastName: String,
    val birthDate: DateTime?,
    val phoneE164: String?,
    val isPhoneVerified: Boolean,
    val phone: String?,
    val phoneFormat: PhoneFormat2?,
    val roles: List<UserRole?>?,
    val locale: String,
    val email: String?,
    val employer: Boolean?,
    val hasAd: Boolean?,
    val freeDaysEndDate: DateTime?,
    val gender: Gender2?,
    val photos: Photos2?,
    val address: Address2?,
    val nationality: Nationality2?,
    val subscription: Subscription2?,
    val premiumSubscription: PremiumSubscription2?,
    val isPremium: Boolean?,
    val isEnabled: Boolean,
    val createdAt: DateTime?
) : com.apollographql.apollo3.api.Fragment.Data {
    /**
     * These aliases read the same values; equals, hashCode and toString use them, so they behave
     * exactly as isPhoneVerified and isEnabled would.
     */
    val phoneVerified: Boolean get() = isPhoneVerified
    val enabled: Boolean get() = isEnabled

    /**
     * Compares all 23 constructor properties in turn and returns false at the first difference;
     * lists and nested data classes use their own equals, so two roles lists with the same
     * elements in the same order match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is UserProfile) return false

        if (this.id != other.id) return false

        if (this.firstName != other.firstName) return false

        if (this.lastName != other.lastName) return false

        if (this.birthDate != other.birthDate) return false

        if (this.phoneE164 != other.phoneE164) return false

        if (this.phoneVerified != other.phoneVerified) return false

        if (this.phone != other.phone) return false

        if (this.phoneFormat != other.phoneFormat) return false

        if (this.roles != other.roles) return false

        if (this.locale != other.locale) return false

        if (this.email != other.email) return false

        if (this.employer != other.employer) return false

        if (this.hasAd != other.hasAd) return false

        if (this.freeDaysEndDate != other.freeDaysEndDate) return false

        if (this.gender != other.gender) return false

        if (this.photos != other.photos) return false

        if (this.address != other.address) return false

        if (this.nationality != other.nationality) return false

        if (this.subscription != other.subscription) return false

        if (this.premiumSubscription != other.premiumSubscription) return false

        if (this.isPremium != other.isPremium) return false

        if (this.enabled != other.enabled) return false

        if (this.createdAt != other.createdAt) return false

        return true
    }

    /**
     * Combines the same 23 properties as equals with the 31-multiplier scheme, counting a null as
     * 0; for id 7 the first step gives 7 and the next gives 217 plus firstName's hash, so equal
     * profiles always hash equally.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + (birthDate?.hashCode() ?: 0)
        result = 31 * result + (phoneE164?.hashCode() ?: 0)
        result = 31 * result + phoneVerified.hashCode()
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (phoneFormat?.hashCode() ?: 0)
        result = 31 * result + (roles?.hashCode() ?: 0)
        result = 31 * result + locale.hashCode()
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (employer?.hashCode() ?: 0)
        result = 31 * result + (hasAd?.hashCode() ?: 0)
        result = 31 * result + (freeDaysEndDate?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (photos?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (nationality?.hashCode() ?: 0)
        result = 31 * result + (subscription?.hashCode() ?: 0)
        result = 31 * result + (premiumSubscription?.hashCode() ?: 0)
        result = 31 * result + (isPremium?.hashCode() ?: 0)
        result = 31 * result + enabled.hashCode()
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every property in constructor order, labelling isPhoneVerified and isEnabled by their
     * alias names.
     */
    override fun toString(): String =
        "UserProfile(" +
            "id=$id, " +
            "firstName=$firstName, " +
            "lastName=$lastName, " +
            "birthDate=$birthDate, " +
            "phoneE164=$phoneE164, " +
            "phoneVerified=$phoneVerified, " +
            "phone=$phone, " +
            "phoneFormat=$phoneFormat, " +
            "roles=$roles, " +
            "locale=$locale, " +
            "email=$email, " +
            "employer=$employer, " +
            "hasAd=$hasAd, " +
            "freeDaysEndDate=$freeDaysEndDate, " +
            "gender=$gender, " +
            "photos=$photos, " +
            "address=$address, " +
            "nationality=$nationality, " +
            "subscription=$subscription, " +
            "premiumSubscription=$premiumSubscription, " +
            "isPremium=$isPremium, " +
            "enabled=$enabled, " +
            "createdAt=$createdAt" +
            ")"

    /**
     * Filled by GenderAdapter, which requires both fields in the JSON.
     */
    data class Gender2(
        val id: Int,
        val name: String
    )

    /**
     * Pairs the response's __typename with profile pictures held in their own type.
     */
    data class Photos2(
        val __typename: String,
        val profilePictures: ProfilePictures
    )

    /**
     * Built by AddressAdapter from a single JSON object that it reads twice.
     */
    data class Address2(
        val __typename: String,
        val addressInfo: AddressInfo
    )

    data class Nationality2(
        val __typename: String,
        val nationality: Country
    )

    /**
     * Dates, renewal flag, type and transactions may each be null, and the transactions list may
     * also contain null entries.
     */
    data class Subscription2(
        val id: Int,
        val startDate: DateTime?,
        val endDate: DateTime?,
        val renewal: Boolean?,
        val isCancellable: Boolean,
        val type: Type2?,
        val transactions: List<Transaction2?>?
    ) {
        /**
         * Alias for isCancellable, like phoneVerified on the outer class.
         */
        val cancellable: Boolean get() = isCancellable
    }

    data class Type2(
        val duration: SubscriptionDuration?
    )

    /**
     * One payment within a subscription; every field except id may be null.
     */
    data class Transaction2(
        val id: Int,
        val paymentSystem: PaymentSystem?,
        val price: Price?,
        val createdAt: DateTime?
    )

    /**
     * Wraps the rate together with the response's __typename.
     */
    data class Price(
        val __typename: String,
        val rate: Rate
    )

    /**
     * Keeps the premium subscription's fields in the shared PremiumSubscriptionFragment type
     * beside its __typename.
     */
    data class PremiumSubscription2(
        val __typename: String,
        val premiumSubscriptionFragment: PremiumSubscriptionFragment
    )

    data class PhoneFormat2(
        val __typename: String,
        val phoneFormatFragment: PhoneFormatFragment
    )
}
