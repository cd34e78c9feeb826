/*
 * Stores assorted app flags, timestamps and strings in an EncryptedPreferences store under the
 * _OTHER_SHARED_PREFS suffix. The key set is found by reflection over the nested key classes and
 * handed to the base class through getPreferenceKeys. Construction then runs the legacy migration
 * for this suffix. Each public accessor builds a fresh key object and calls the matching typed
 * getter or setter of the base class with a fixed default, and the properties at the end map other
 * names onto the same keys. The card list is kept as one JSON array string that is read, changed
 * and written back in full.
 */
package preferences2

import android.content.Context
import app.secureprefs.EncryptedPreferences
import app.secureprefs.KeyNamer
import app.secureprefs.KeyRelation
import com.google.gson.Gson
import com.google.gson.JsonArray
import kotlin.reflect.full.createInstance
import kotlin.reflect.full.isSubclassOf

class OtherPreferences(context: Context, keyNamer: KeyNamer) : EncryptedPreferences(context, keyNamer) {

    private val prefsName = "_OTHER_SHARED_PREFS"
    /**
     * Returned as the preference mode; it holds Context.MODE_PRIVATE, not a version number.
     */
    private val version = Context.MODE_PRIVATE
    // One instance of every concrete key class nested in the sealed key hierarchy
    private val keys = OtherPreferenceKey::class.nestedClasses.filter {
        // isFinal keeps the concrete key classes, and isSubclassOf drops the empty companion
        // object. createInstance needs the no-argument constructor that each key class has.
        it.isFinal && it.isSubclassOf( OtherPreferenceKey::class )
    }.map { it.createInstance() }.filterIsInstance<OtherPreferenceKey>()

    override fun getDatabaseSuffix(): String = prefsName
    override fun getPreferenceMode(): Int = version
    override fun getPreferenceKeys(): List<PreferenceKey> = keys

    /**
     * Placed after the field initializers, so prefsName and keys are already set when the
     * migration runs.
     */
    init {
        migrateLegacyPreferences(getDatabaseSuffix())
    }

    /**
     * Each subclass fixes one stored name and its KeyRelation, and the accessors below create a
     * new instance on every call.
     */
    sealed class OtherPreferenceKey(name: String, relation: KeyRelation) : PreferenceKey(name, relation) {
        class OnBoardingSeen : OtherPreferenceKey("already_seen_on_boarding", KeyRelation.USER_EMAIL_ONLY)
        class OnBoardingIntroductionSeen : OtherPreferenceKey("already_seen_on_boarding_introduction", KeyRelation.NONE)
        class HasSeenPushReminder : OtherPreferenceKey("has_already_seen_push_notification_reminder_main", KeyRelation.NONE)
        class CardReceived : OtherPreferenceKey("card_received_done", KeyRelation.USER_EMAIL_ONLY)
        /**
         * CompanyColor and CompanyColorSession share the name company_color and the SESSION
         * relation, so keys holds two entries with identical name and relation.
         */
        class CompanyColor : OtherPreferenceKey("company_color", KeyRelation.SESSION)
        class CompanyColorSession : OtherPreferenceKey("company_color", KeyRelation.SESSION)
        class CompanyLogoUrl : OtherPreferenceKey("company_logo_url", KeyRelation.SESSION)
        class HasSeenExpenseIbanPopup : OtherPreferenceKey("has_already_seen_expense_iban_pop", KeyRelation.USER_EMAIL_ONLY)
        class LastReviewDate : OtherPreferenceKey("last_date_has_seen_in_app_review", KeyRelation.USER_EMAIL_ONLY)
        class LastDateSeenPushReminderHomeTab : OtherPreferenceKey("last_date_seen_push_notification_reminder_home_tab", KeyRelation.NONE)
        class LastPushNotificationId : OtherPreferenceKey("LAST_PUSH_NOTIFICATION_ID", KeyRelation.NONE)
        class NeedToSkipDebt : OtherPreferenceKey("need_to_skip_debt", KeyRelation.USER_EMAIL_ONLY)
        class NetworkDefaultUrl : OtherPreferenceKey("NETWORK_DEFAULT_URL_SAVED", KeyRelation.NONE)
        class HasOnBoardingNeedToRefresh : OtherPreferenceKey("has_on_boarding_need_to_refresh_home", KeyRelation.NONE)
        class CompanyPalette : OtherPreferenceKey("company_palette", KeyRelation.SESSION)
        class LastPaidTime : OtherPreferenceKey("last_paid_time", KeyRelation.USER_EMAIL_ONLY)
        class PayoutEnabled : OtherPreferenceKey("payout_enabled", KeyRelation.USER_EMAIL_ONLY)

        companion object
    }

    /**
     * Both onboarding flags default to false, so a fresh install reports neither as seen.
     */
    fun isOnboardingIntroductionSeen(): Boolean =
        getSharedPreferenceBoolean(key = OtherPreferenceKey.OnBoardingIntroductionSeen(), false)

    fun isOnboardingSeen(): Boolean =
        getSharedPreferenceBoolean(key = OtherPreferenceKey.OnBoardingSeen(), false)

    fun getNeedToSkipDebt(): Long =
        getSharedPreferenceLong(key = OtherPreferenceKey.NeedToSkipDebt(), 0L)

    fun getLastReviewDate(): Long =
        getSharedPreferenceLong(key = OtherPreferenceKey.LastReviewDate(), 0L)

    /**
     * Defaults to 0 when no id has been stored.
     */
    fun getLastPushNotificationId(): Int =
        getSharedPreferenceInt(key = OtherPreferenceKey.LastPushNotificationId(), 0)

    /**
     * orEmpty turns a null result into an empty string, so callers always get a non-null String.
     */
    fun getNetworkDefaultUrl(): String =
        getSharedPreferenceString(key = OtherPreferenceKey.NetworkDefaultUrl(), "").orEmpty()

    fun hasOnBoardingNeedToRefresh(): Boolean =
        getSharedPreferenceBoolean(key = OtherPreferenceKey.HasOnBoardingNeedToRefresh(), false)

    fun hasSeenPushReminder(): Boolean =
        getSharedPreferenceBoolean(key = OtherPreferenceKey.HasSeenPushReminder(), false)

    fun setHasSeenPushReminder(value: Boolean) {
        setSharedPreferenceBoolean(
            key = OtherPreferenceKey.HasSeenPushReminder(),
            value,
        )
    }

    /**
     * Keeps a set-like list of card ids: true adds cardId only if it is absent, and false removes
     * one occurrence. With a stored ["a"], calling with ("b", true) stores ["a","b"], and then
     * ("a", false) stores ["b"]. When nothing is stored, the default "[]" parses to an empty list,
     * so the first true call stores a one-element array.
     */
    fun updateCardReceived(cardId: String, value: Boolean) {
        val gson = Gson()
        val jsonValue: String = getSharedPreferenceString(
            key = OtherPreferenceKey.CardReceived(),
            defaultValue = gson.toJson(JsonArray())
        ).let { gson.fromJson(it, Array<String>::class.java) }.toMutableList()
            .apply {
                if (value) {
                    if (!this.contains(cardId)) add(cardId)
                } else {
                    remove(cardId)
                }
            }
            .let { gson.toJson(it) }

        setSharedPreferenceString(
            key = OtherPreferenceKey.CardReceived(),
            value = jsonValue
        )
    }

    /**
     * Parses the same JSON array that updateCardReceived writes, using "[]" when unset, and checks
     * for an exact string match.
     */
    fun containsCardId(cardId: String): Boolean {
        val gson = Gson()
        val jsonValue: Array<String> = getSharedPreferenceString(
            key = OtherPreferenceKey.CardReceived(),
            defaultValue = gson.toJson(JsonArray())
        ).let { gson.fromJson(it, Array<String>::class.java) }!!

        return jsonValue.contains(cardId)
    }

    /**
     * Writes under CompanyColor, while getCompanyColor reads CompanyColorSession; the two keys
     * carry the same name and relation.
     */
    fun setCompanyColor(companyColor: String?) {
        setSharedPreferenceString(
            OtherPreferenceKey.CompanyColor(),
            companyColor
        )
    }

    fun setCompanyLogoUrl(companyLogoUrl: String?) {
        setSharedPreferenceString(
            OtherPreferenceKey.CompanyLogoUrl(),
            companyLogoUrl
        )
    }

    fun setCompanyColorSession(companyColor: String?) {
        setSharedPreferenceString(
            OtherPreferenceKey.CompanyColorSession(),
            companyColor
        )
    }

    /**
     * Reads the CompanyColorSession key, the one that setCompanyColorSession and colorsJson write.
     */
    fun getCompanyColor(): String? {
        return getSharedPreferenceString(
            OtherPreferenceKey.CompanyColorSession(),
            null
        )
    }

    fun setLastDateSeenPushReminderHomeTab(lastDateSeenPushReminderHomeTab: Long) {
        setSharedPreferenceLong(
            OtherPreferenceKey.LastDateSeenPushReminderHomeTab(),
            lastDateSeenPushReminderHomeTab
        )
    }

    /**
     * Returns 0 until a date has been stored.
     */
    fun getLastDateSeenPushReminderHomeTab(): Long =
        getSharedPreferenceLong(key = OtherPreferenceKey.LastDateSeenPushReminderHomeTab(), 0L)

    fun setHasSeenExpenseIbanPopup(value: Boolean) {
        setSharedPreferenceBoolean(
            key = OtherPreferenceKey.HasSeenExpenseIbanPopup(),
            value,
        )
    }

    fun hasSeenExpenseIbanPopup() =
        getSharedPreferenceBoolean(key = OtherPreferenceKey.HasSeenExpenseIbanPopup(), false)

    fun setOnboardingIntroductionSeen(onboardingIntroductionSeen: Boolean) {
        setSharedPreferenceBoolean(
            key = OtherPreferenceKey.OnBoardingIntroductionSeen(),
            onboardingIntroductionSeen
        )
    }

    fun setOnboardingSeen(onboardingSeen: Boolean) {
        setSharedPreferenceBoolean(
            key = OtherPreferenceKey.OnBoardingSeen(),
            onboardingSeen
        )
    }


    /**
     * Stored as a Long and read back by getNeedToSkipDebt, with 0 as the default.
     */
    fun setNeedToSkipDebt(needToSkipDebt: Long) {
        setSharedPreferenceLong(
            key = OtherPreferenceKey.NeedToSkipDebt(),
            needToSkipDebt
        )
    }

    /**
     * Shares the LastReviewDate key with getLastReviewDate and the lastReviewTime property.
     */
    fun setLastDateHasSeenInAppReview(lastDateReviewInApp: Long) {
        setSharedPreferenceLong(
            key = OtherPreferenceKey.LastReviewDate(),
            lastDateReviewInApp
        )
    }

    fun setLastPushNotificationId(postNotificationId: Int) {
        setSharedPreferenceInt(
            key = OtherPreferenceKey.LastPushNotificationId(),
            postNotificationId
        )
    }

    fun setNetworkDefaultUrl(networkDefaultUrl: String) {
        setSharedPreferenceString(
            key = OtherPreferenceKey.NetworkDefaultUrl(),
            networkDefaultUrl
        )
    }

    fun setOnBoardingNeedToRefresh(hasOnBoardingNeedToRefresh: Boolean) {
        setSharedPreferenceBoolean(
            key = OtherPreferenceKey.HasOnBoardingNeedToRefresh(),
            hasOnBoardingNeedToRefresh
        )
    }

    // The names the palette, payment date and review readers use
    var colorsJson: String?
        get() = getCompanyColor()
        set(value) = setCompanyColorSession(value)

    /**
     * Holds the raw palette string under CompanyPalette. It reads null when nothing is stored, and
     * a null assignment goes to the base setter unchanged.
     */
    var paletteJson: String?
        get() = getSharedPreferenceString(OtherPreferenceKey.CompanyPalette(), null)
        set(value) = setSharedPreferenceString(OtherPreferenceKey.CompanyPalette(), value)

    /**
     * Reads and writes the CompanyLogoUrl key, the same entry that setCompanyLogoUrl fills.
     */
    var secondaryJson: String?
        get() = getSharedPreferenceString(OtherPreferenceKey.CompanyLogoUrl(), null)
        set(value) = setCompanyLogoUrl(value)

    /**
     * Timestamp under LastPaidTime, 0 when unset.
     */
    var lastPaidTime: Long
        get() = getSharedPreferenceLong(OtherPreferenceKey.LastPaidTime(), 0L)
        set(value) = setSharedPreferenceLong(OtherPreferenceKey.LastPaidTime(), value)

    /**
     * Alias over getLastReviewDate and setLastDateHasSeenInAppReview, so both names see the same
     * value.
     */
    var lastReviewTime: Long
        get() = getLastReviewDate()
        set(value) = setLastDateHasSeenInAppReview(value)

    // Whether the employee has a payment method for payouts (the benefit and reimbursement screens)
    fun isEnabled(): Boolean =
        getSharedPreferenceBoolean(key = OtherPreferenceKey.PayoutEnabled(), false)

    /**
     * Writes the PayoutEnabled flag that isEnabled reads, which defaults to false.
     */
    fun setEnabled(enabled: Boolean) {
        setSharedPreferenceBoolean(
            key = OtherPreferenceKey.PayoutEnabled(),
            enabled
        )
    }

    companion object
}
