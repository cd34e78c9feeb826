/*
 * Keeps the logged-in user and its Me profile as JSON strings in PreferencesStore user
 * preferences, and parses them again on every read because nothing is cached in memory. The save
 * methods serialize through GsonDateTool. The Me profile is written and read with a CardConverter
 * registered for Card, so its Card values can round-trip. Every role and service check is built on
 * getSavedLoggedUser and getMeProfile, so each check reads and parses preferences again.
 * getEmployer and getSavedLoggedUser parse the same logged-user JSON into different classes.
 */
package com.garveno.backendlibrary.manager

import app.config.ConfigHolder
import app.model.UserRole
import com.google.gson.reflect.TypeToken
import com.garveno.backendlibrary.manager.preferences.converter.CardConverter
import com.garveno.backendlibrary.models.Employer
import com.garveno.backendlibrary.models.SavedLoggedUser
import com.garveno.backendlibrary.models.SavedLoggedUserAnalyticsProperties
import com.garveno.backendlibrary.models.User
import com.garveno.backendlibrary.models.Photos
import com.garveno.backendlibrary.models.enums.NumberOfRevenues
import com.garveno.backendlibrary.models.daldevel.Card
import com.garveno.backendlibrary.models.daldevel.Me
import com.garveno.backendlibrary.network.apiModels.BaseAddress
import com.garveno.corelibrary.tools.GsonDateTool
import io.sentry.android.core.SentryLogcatAdapter
import org.joda.time.DateTime
import preferences.PreferencesStore
import java.util.Locale
import com.garveno.backendlibrary.models.daldevel.Employee

/** The employee's services flag, read as a property. */
private val Employee.isFeatureDaldevelServicesActive: Boolean
    get() = isFeatureDaldevelServicesActive()

/**
 * A singleton with no fields; all state lives in preferences and ConfigHolder.
 */
object LoggedUserManager {

    // region Public Methods

    fun getServiceLabel() = when {
        // Both-services is checked first. Without a Me profile, isDaldevelServicesActive equals
        // isLoggedIn, so a logged-out user falls through to "none".
        LoggedUserManager.hasBothServices() -> "WP/WS"
        // "WP" covers a Me profile whose services flag is off.
        LoggedUserManager.isWorkProfileOnly() -> "WP"
        // "WS" covers a logged-in user without a Me profile.
        LoggedUserManager.isSimpleUser() -> "WS"
        else -> "none"
    }

    /** The stored Me profile, as callers read it. */
    @get:JvmName("meProfile")
    val meProfile: Me? get() = getMeProfile()

    // The JvmName is needed because the default getter name getMe would clash on the JVM with the
    // getMe function below; meProfile and serviceLabel are renamed for the same reason.
    @get:JvmName("me")
    val me: Me? get() = getMeProfile()

    fun getMe(): Me? = getMeProfile()

    @get:JvmName("serviceLabel")
    val serviceLabel: String get() = getServiceLabel()

    // Returns null when the JSON is missing, empty or fails to parse; parse errors are only logged
    // at debug level.
    fun getMeProfile(): Me? {
        var meProfile: Me? = null

        val result = PreferencesStore.instance.userPreferences.getMeJson()

        // An empty string counts as no stored profile, the same as null.
        if (result != null && result != "") {

            try {
                val gsonBuilder = GsonDateTool.gsonBuilder()

                // Register adapter for "card" abstract type.
                gsonBuilder.registerTypeAdapter(
                    object : TypeToken<Card>() {}.type,
                    CardConverter()
                )

                val gson = gsonBuilder.create()

                // The Card adapter registered above lets Gson build the Card values inside Me.
                meProfile = gson.fromJson(result, Me::class.java)
            } catch (e: Exception) {
                // If the exception has no localized message, nothing is logged.
                e.localizedMessage?.let { SentryLogcatAdapter.d(LoggedUserManager::class.java.simpleName, it) }
            }
        }

        return meProfile
    }

    // Returns null only when getSavedLoggedUser is null. If the Employer parse fails, the employer
    // is null but an Employer is still built from defaults, such as id 0, empty names and
    // birthDate now.
    fun getEmployer(): Employer? = try {
        PreferencesStore.instance.userPreferences.getLoggedUserJson().takeIf { it != "" }?.let {
            GsonDateTool.gson().fromJson(it, Employer::class.java)
        }
    } catch (e: Exception) {
        null
    }.let { employer ->
        // Built from the saved user even when no employer could be read
        getSavedLoggedUser()?.let {
            // The arguments are positional and must follow the Employer constructor order. The
            // photo URL and the address always come from the saved user, not from the parsed
            // employer.
            Employer(
                employer?.id ?: 0,
                employer?.firstName ?: "",
                employer?.lastName ?: "",
                employer?.birthDate ?: DateTime.now(),
                employer?.phoneE164 ?: "",
                employer?.phone,
                employer?.phoneFormat,
                employer?.phoneVerified ?: false,
                employer?.roles ?: listOf(),
                employer?.locale ?: "",
                employer?.email ?: "",
                true,
                Photos(
                    it.thumbnailPhotoUrl,
                    "",
                    ""
                ),
                it.address?.toAddress(),
                employer?.isPremium ?: false,
                employer?.hasAd ?: false,
                employer?.enabled ?: true,
                DateTime.now(),
                employer?.nationality,
                employer?.subscription,
                employer?.premiumSubscription,
                employer?.gender,
                employer?.freeDaysEndDate,
                employer?.autologToken,
                employer?.employments ?: listOf(),
                employer?.childs ?: listOf(),
                employer?.numberOfRevenues ?: NumberOfRevenues.UNKNOWN,
                employer?.indexOfRevenues,
                employer?.company,
                employer?.creditCard,
                employer?.freeFirstMessagesRemaining,
                employer?.freeAnswerRemaining,
                employer?.reservationCount ?: 0,
                employer?.ads ?: listOf(),
                employer?.cesuCredentials,
                employer?.pajemploiCredentials
            )
        }
    }

    // Any Gson exception is swallowed and reads as logged out.
    fun getSavedLoggedUser(): SavedLoggedUser? = try {
        PreferencesStore.instance.userPreferences.getLoggedUserJson().takeIf { it != "" }?.let {
            GsonDateTool.gson().fromJson(it, SavedLoggedUser::class.java)
        }
    } catch (e: Exception) {
        null
    }

    fun getUserLocale() =
        getSavedLoggedUser()?.locale?.let {
            // "fr_FR" gives Locale("fr", "FR"). "fr" has no underscore, so substringBefore returns
            // "fr" and substringAfter returns "", giving Locale("fr", "").
            Locale(it.substringBefore("_"), it.substringAfter("_", ""))
        } ?: Locale.getDefault()

    // Being logged in means the stored JSON parses to a non-null user.
    fun isLoggedIn() = getSavedLoggedUser() != null

    fun hasMeProfile() = getMeProfile() != null

    // Roles are compared as strings because saveUser stores them with toString.
    fun hasAdminRole() =
        getSavedLoggedUser()?.roles?.contains(UserRole.ROLE_ADMIN.toString()) == true

    fun hasEmployerRole() =
        getSavedLoggedUser()?.roles?.contains(UserRole.ROLE_EMPLOYER.toString()) == true

    // isDaldevelServicesActive never returns null, so != true here just means false.
    fun isWorkProfileOnly() =
        hasMeProfile() && LoggedUserManager.isDaldevelServicesActive() != true

    fun hasBothServices() =
        hasMeProfile() && LoggedUserManager.isDaldevelServicesActive() == true

    // Without a Me profile, this matches isDaldevelServicesActive.
    fun isSimpleUser() =
        !hasMeProfile() && LoggedUserManager.isLoggedIn() == true

    // WL
    fun isDaldevelServicesActive(): Boolean =
        if (hasMeProfile()) {
            // A missing company, employee or flag counts as inactive. The Me JSON is parsed here a
            // second time, after hasMeProfile.
            LoggedUserManager.getMeProfile()?.currentCompany?.employee?.isFeatureDaldevelServicesActive == true &&
                LoggedUserManager.isLoggedIn()
        } else {
            // Without a Me profile, the services count as active for any logged-in user.
            LoggedUserManager.isLoggedIn()
        }

    // ConfigHolder is updated before the user is persisted.
    fun saveLoggedUser(user: SavedLoggedUser) {
        // set user infos into config
        ConfigHolder.instance.setUserInfo(user.toString())
        // List toString gives a bracketed string such as "[ROLE_ADMIN]".
        ConfigHolder.instance.setValue("userRoles", user.roles.toString())

        // Save user
        PreferencesStore.instance.userPreferences.setLoggedUserJson(
            GsonDateTool.gson().toJson(user)
        )
    }

    // Fields that only an Employer has become null or false for other users, and a missing photo
    // becomes an empty thumbnail string.
    fun saveUser(saveUser: User) {
        LoggedUserManager.saveLoggedUser(
            SavedLoggedUser(
                saveUser.id,
                saveUser.roles.map { it.toString() },
                saveUser.locale,
                saveUser.email,
                saveUser.firstName,
                saveUser.lastName,
                saveUser.address?.let {
                    BaseAddress(it)
                },
                saveUser.photos?.thumbnail ?: "",
                (saveUser as? Employer)?.childs,
                (saveUser as? Employer)?.company,
                (saveUser as? Employer)?.isPremium ?: false,
                saveUser.autologToken
            )
        )
    }

    // A non-Employer user, or one without a company, is stored with company id 0 and name "".
    fun saveUserAnalytics(user: User) {
        PreferencesStore.instance.userPreferences.setLoggedUserAnalyticsJson(
            GsonDateTool.gson().toJson(
                SavedLoggedUserAnalyticsProperties(
                    user.hasAd,
                    user.subscription?.type?.duration?.monthQuantity,
                    (user as? Employer)?.company?.id ?: 0,
                    (user as? Employer)?.company?.name ?: ""
                )
            )
        )
    }

    // This must register the same Card converter as getMeProfile, or the stored Card values cannot
    // be read back.
    fun saveMeProfile(me: Me) {
        val gsonBuilder = GsonDateTool.gsonBuilder()

        // Register converter for "card" abstract type.
        gsonBuilder.registerTypeAdapter(
            object : TypeToken<Card>() {}.type,
            CardConverter()
        )

        PreferencesStore.instance.userPreferences.setMeJson(
            gsonBuilder.create().toJson(me)
        )
    }

    // endregion Public Methods
}
