/*
 * Holds JSON strings for the current user, the user's card and the analytics properties in an
 * EncryptedPreferences store under the _USER_SHARED_PREFS suffix. Keys come from reflection over
 * the nested key classes, and the legacy migration runs during construction. The functions at the
 * end only forward to the named setters and getters. Both readers pass false as a third argument
 * to the base getter, unlike the other preference classes.
 */
package preferences2

import android.content.Context
import app.secureprefs.EncryptedPreferences
import app.secureprefs.KeyNamer
import app.secureprefs.KeyRelation
import kotlin.reflect.full.createInstance
import kotlin.reflect.full.isSubclassOf

class UserPreferences(context: Context, keyNamer: KeyNamer) : EncryptedPreferences(context, keyNamer) {

    private val prefsName = "_USER_SHARED_PREFS"
    private val version = Context.MODE_PRIVATE
    // One instance of every concrete key class nested in the sealed key hierarchy
    private val keys = UserPreferenceKey::class.nestedClasses.filter {
        // Filters out the companion object, leaving the three concrete key classes.
        it.isFinal && it.isSubclassOf( UserPreferenceKey::class )
    }.map { it.createInstance() }.filterIsInstance<UserPreferenceKey>()

    override fun getDatabaseSuffix(): String = prefsName
    override fun getPreferenceMode(): Int = version
    override fun getPreferenceKeys(): List<PreferenceKey> = keys

    init {
        migrateLegacyPreferences(getDatabaseSuffix())
    }

    sealed class UserPreferenceKey(name: String, relation: KeyRelation) : PreferenceKey(name, relation) {
        class CurrentUserCard : UserPreferenceKey("current_user_card", KeyRelation.NONE)
        class SavedCurrentUser : UserPreferenceKey("SAVED_CURRENT_USER", KeyRelation.NONE)
        class SavedCurrentUserAnalyticsProperties : UserPreferenceKey("SAVED_CURRENT_USER_ANALYTICS_PROPERTIES", KeyRelation.NONE)

        companion object
    }

    fun setCurrentUserCard(value: String?) {
        setSharedPreferenceString(key = UserPreferenceKey.CurrentUserCard(), value)
    }

    fun getCurrentUserCard(): String? {
        // Returns null when no card has been stored.
        return getSharedPreferenceString(key = UserPreferenceKey.CurrentUserCard(), null, false)
    }

    fun setSavedCurrentUser(value: String?) {
        setSharedPreferenceString(key = UserPreferenceKey.SavedCurrentUser(), value)
    }

    fun getSavedCurrentUser(): String? {
        // Uses "" rather than null as the default, so getLoggedUserJson can return an empty string
        // for a missing user.
        return getSharedPreferenceString(key = UserPreferenceKey.SavedCurrentUser(), "", false)
    }

    /**
     * Write-only: this class has no matching getter for the analytics properties.
     */
    fun setSavedCurrentUserAnalyticsProperties(value: String?) {
        setSharedPreferenceString(key = UserPreferenceKey.SavedCurrentUserAnalyticsProperties(), value)
    }

    // The names LoggedUserManager reads the stored JSON by
    fun getMeJson(): String? = getCurrentUserCard()

    fun setMeJson(value: String?) = setCurrentUserCard(value)

    fun getLoggedUserJson(): String? = getSavedCurrentUser()

    fun setLoggedUserJson(value: String?) = setSavedCurrentUser(value)

    fun setLoggedUserAnalyticsJson(value: String?) = setSavedCurrentUserAnalyticsProperties(value)

    companion object
}
