/*
 * Abstract contract for a user account that concrete Parcelable subclasses fill in. It covers
 * identity, contact and verification fields, profile data, roles and subscription state. It also
 * declares the isEmployer and isPremium flags.
 */
package com.garveno.backendlibrary.models

import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.UserRoles
import org.joda.time.DateTime

abstract class User: Parcelable {
    abstract val id: Int
    abstract val address: Address?
    abstract val phone: String?
    /**
     * The E.164 form is always set (possibly empty), while phone may be missing.
     */
    abstract val phoneE164: String
    abstract val phoneVerified: Boolean
    /**
     * Non-null, unlike createdAt and freeDaysEndDate.
     */
    abstract val birthDate: DateTime
    abstract val firstName: String
    abstract val lastName: String
    abstract val email: String
    abstract val freeDaysEndDate: DateTime?
    abstract val premiumSubscription: PremiumSubscription?
    @Deprecated("")
    abstract val subscription: Subscription?
    abstract val hasAd: Boolean
    abstract val locale: String
    abstract val enabled: Boolean
    abstract val gender: Gender?
    abstract val nationality: Nationality?
    abstract val roles: List<UserRoles>
    abstract val createdAt: DateTime?
    abstract val phoneFormat: PhoneFormat?
    abstract val autologToken: String?
    abstract val photos: Photos

    /**
     * Both flags are abstract, so nothing here derives them from roles or premiumSubscription.
     */
    abstract val isEmployer: Boolean
    abstract val isPremium: Boolean
}
